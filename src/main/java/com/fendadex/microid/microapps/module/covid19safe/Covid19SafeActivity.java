/*
 * Opens the shared COVID-safe page screen for this operator. It is started for a result, and its
 * dependencies come from the app component.
 */
package com.fendadex.microid.microapps.module.covid19safe;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreui.covid19.AbsCovid19SafeActivity;
import com.fendadex.microid.microapps.App;

public class Covid19SafeActivity extends AbsCovid19SafeActivity {

    public static void start(Activity activity, int requestCode) {

        Intent starter = new Intent(activity, Covid19SafeActivity.class);
        // The caller picks requestCode so it can tell this screen's result apart from others.
        activity.startActivityForResult(starter, requestCode);
    }

    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override protected String getPgUrl() {
        // The fixed page address, including its _src=app query, goes to the base class.
        return "https://www.busoperator.example/covidsafe?_src=app";
    }
}
