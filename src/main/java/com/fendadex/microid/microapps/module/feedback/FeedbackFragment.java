package com.fendadex.microid.microapps.module.feedback;

import com.fendadex.microid.coreui.feedback.AbsFeedbackFragment;

/** Feedback screen: a rating and a text. */
public class FeedbackFragment extends AbsFeedbackFragment {

  public static FeedbackFragment newInstance() {
    return new FeedbackFragment();
  }
}
