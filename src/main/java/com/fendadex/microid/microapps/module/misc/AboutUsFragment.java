/*
 * Shows the About Us screen on top of AbsAboutUsFragment by filling in two hooks. initDependencies
 * injects this fragment through the App's component, and getWebsiteURL passes a fixed site address
 * through WebSiteURLParser. newInstance takes no arguments and just builds an empty fragment.
 */
package com.fendadex.microid.microapps.module.misc;

import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.about.AbsAboutUsFragment;
import com.fendadex.microid.microapps.App;

public class AboutUsFragment extends AbsAboutUsFragment {

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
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
