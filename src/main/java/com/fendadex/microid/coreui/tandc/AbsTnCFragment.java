package com.fendadex.microid.coreui.tandc;

import com.fendadex.microid.coreui.PageFragment;

/** Terms and conditions page: shows the operator's api/page text (Html) for getWebsiteURL(). */
public abstract class AbsTnCFragment extends PageFragment {

  public AbsTnCFragment() {
    super("tnc");
  }
}
