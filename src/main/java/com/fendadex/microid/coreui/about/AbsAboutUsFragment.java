package com.fendadex.microid.coreui.about;

import com.fendadex.microid.coreui.PageFragment;

/** About-us page: shows the operator's api/page text (Html) for getWebsiteURL(). */
public abstract class AbsAboutUsFragment extends PageFragment {

  public AbsAboutUsFragment() {
    super("about");
  }
}
