/*
 * Fetches the referral for the stored mobile and shows the code with the returned text. A Share
 * button sends that text through the system chooser.
 */
package com.fendadex.microid.microapps.module.myaccount;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreui.myaccount.AccountActivity;

/** Refer and earn: the user's referral code and a Share button. */
public class ReferEarnActivity extends AccountActivity {

  public static void start(Context context) {
    Intent intent = new Intent(context, ReferEarnActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onReady() {
    // Failures go to showError and leave the screen empty, with no code and no Share button.
    call(api(this).referral(prefs(this).getMobile()), r -> {
      String text = r.get("text").getAsString();
      text(col, "Your code " + r.get("code").getAsString() + "\n" + text);
      // Only the returned text is shared, not the code line shown above it; a null title gives the
      // chooser its default.
      button(col, "Share", v -> startActivity(Intent.createChooser(
          new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)));
    }, this::showError);
  }
}
