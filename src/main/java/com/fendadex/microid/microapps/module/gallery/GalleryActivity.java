/*
 * Launches the shared gallery screen and passes it a host name taken from a fixed website address,
 * not the full URL. Its dependencies come from the app component.
 */
package com.fendadex.microid.microapps.module.gallery;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreui.gallery.AbsGalleryActivity;
import com.fendadex.microid.microapps.App;

import timber.log.Timber;

public class GalleryActivity extends AbsGalleryActivity {

    private static final String WEBSITE_URL_PARAMETER = "website_url_param";

    public static void start(Context context) {
        String url = "https://www.busoperator.example/";
        // Strip the scheme and leading subdomain, keeping only the host part
        String[] parts = url.split("\\.", 2)[1].split("/");
        // For the address shown, one split on the first dot leaves "busoperator.example/", and
        // splitting that on slashes gives parts[0] = "busoperator.example". An address with no dot
        // would make the [1] index throw.
        Timber.d(parts[0]);
        Intent starter = new Intent(context, GalleryActivity.class);

        // Only the host name, not the full URL, is stored under this key.
        starter.putExtra(WEBSITE_URL_PARAMETER, parts[0]);
        context.startActivity(starter);
    }

    @Override protected void initDependencies() {
        App.get(getBaseContext()).getComponent().inject(this);
    }
}
