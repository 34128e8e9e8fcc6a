/*
 * Sends a rating from 1 to 5 and free text, with the stored mobile, to the feedback API. Every
 * value reaches the server as a string because Ui.json converts them.
 */
package com.fendadex.microid.coreui.feedback;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.widget.*;

import com.fendadex.microid.coreui.myaccount.AccountFragment;

import java.util.Arrays;

/** Feedback form: a rating and a text, sent to the operator. */
public abstract class AbsFeedbackFragment extends AccountFragment {

  @Override protected void initViews() {
    text(col, "Your rating");
    // "5" is the first item, so an untouched spinner sends the top rating.
    Spinner rating = spinner(col, Arrays.asList("5", "4", "3", "2", "1"));
    EditText comment = edit(col, "Your feedback");
    button(col, "Send feedback", v -> {
      // An empty comment stops here and nothing is sent.
      if (val(comment).isEmpty()) {
        showToast("Please write your feedback");
        return;
      }
      call(api(getContext()).feedback(json("rating", rating.getSelectedItem(), "comment", val(comment),
          "mobile", prefs(getContext()).getMobile())), r -> {
            comment.setText("");
            showToast("Thank you for your feedback");
          }, this::showError);
    });
  }
}
