/*
 * Connects the shared contact-us screen to this app. Dependencies come from the app component, and
 * the website address and agent id it reports are fixed to one operator.
 */
package com.fendadex.microid.microapps.module.contactus;

import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.contactus.AbsContactUsFragment;
import com.fendadex.microid.microapps.App;

public class ContactUsFragment extends AbsContactUsFragment {

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override protected void initDependencies() {
        // Injection goes through the hosting activity, so getActivity() must be non-null when the
        // base class calls this.
        App.get(getActivity()).getComponent().inject(this);
    }

    @Override public String getWebsiteURL() {
        // The raw operator address goes through WebSiteURLParser before the base class receives
        // it.
        return WebSiteURLParser.getWebsiteURL("https://www.busoperator.example/");
    }

    @Override public int getAgentID() {
        // Same agent id the cargo search theme is created with.
        return CompanyAgentId.STA;
    }
}
