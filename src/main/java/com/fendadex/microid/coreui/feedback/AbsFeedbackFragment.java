package com.fendadex.microid.coreui.feedback;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Feedback form: a rating and a text, sent to the operator. */
public abstract class AbsFeedbackFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }
}
