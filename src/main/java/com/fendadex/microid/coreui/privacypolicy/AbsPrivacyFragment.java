package com.fendadex.microid.coreui.privacypolicy;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Privacy policy page: shows the operator's api/page text (Html) for getWebsiteURL(). */
public abstract class AbsPrivacyFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected abstract void initDependencies();

  public abstract String getWebsiteURL();
}
