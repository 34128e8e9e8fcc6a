/*
 * Shows the terms and conditions screen on top of AbsTnCFragment. initDependencies injects this
 * fragment through the App's component, and getWebsiteURL hands a fixed site address to
 * WebSiteURLParser. newInstance creates the fragment with no arguments.
 */
package com.fendadex.microid.microapps.module.misc;

import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.tandc.AbsTnCFragment;
import com.fendadex.microid.microapps.App;

public class TnCFragment extends AbsTnCFragment {

    public static TnCFragment newInstance() {
        return new TnCFragment();
    }

    @Override
    protected void initDependencies() {
        App.get(getContext()).getComponent().inject(this);
    }

    @Override
    public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("https://www.busoperator.example/");
    }
}
