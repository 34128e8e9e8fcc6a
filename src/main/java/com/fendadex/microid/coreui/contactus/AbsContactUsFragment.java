package com.fendadex.microid.coreui.contactus;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Contact-us page: shows the operator's api/page text (Html) for getWebsiteURL() and getAgentID(). */
public abstract class AbsContactUsFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected abstract void initDependencies();

  public abstract String getWebsiteURL();

  public abstract int getAgentID();
}
