package com.fendadex.microid.coreui.about;

import com.fendadex.microid.corebase.ViewStateFragment;

/** About-us page: shows the operator's api/page text (Html) for getWebsiteURL(). */
public abstract class AbsAboutUsFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected abstract void initDependencies();

  public abstract String getWebsiteURL();
}
