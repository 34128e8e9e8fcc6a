package com.fendadex.microid.coreui.contactus;

import com.fendadex.microid.coreui.PageFragment;

/** Contact-us page: shows the operator's api/page text (Html) for getWebsiteURL() and getAgentID(). */
public abstract class AbsContactUsFragment extends PageFragment {

  public AbsContactUsFragment() {
    super("contact");
  }

  public abstract int getAgentID();

  @Override protected int agentId() {
    return getAgentID();
  }
}
