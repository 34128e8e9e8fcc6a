package com.fendadex.microid.coreui.privacypolicy;

import com.fendadex.microid.coreui.PageFragment;

/** Privacy policy page: shows the operator's api/page text (Html) for getWebsiteURL(). */
public abstract class AbsPrivacyFragment extends PageFragment {

  public AbsPrivacyFragment() {
    super("privacy");
  }
}
