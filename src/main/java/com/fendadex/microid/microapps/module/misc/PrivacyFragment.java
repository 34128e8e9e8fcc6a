/*
 * Shows the privacy policy screen on top of AbsPrivacyFragment. initDependencies injects this
 * fragment through the App's component, and getWebsiteURL returns a fixed site address after
 * passing it through WebSiteURLParser. newInstance sets no arguments.
 */
package com.fendadex.microid.microapps.module.misc;

import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.privacypolicy.AbsPrivacyFragment;
import com.fendadex.microid.microapps.App;

public class PrivacyFragment extends AbsPrivacyFragment{

    public static PrivacyFragment newInstance(){
        return new PrivacyFragment();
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
