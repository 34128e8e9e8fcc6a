package com.fendadex.microid.coreui.tandc;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Terms and conditions page: shows the operator's api/page text (Html) for getWebsiteURL(). */
public abstract class AbsTnCFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected abstract void initDependencies();

  public abstract String getWebsiteURL();
}
