package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Phone booking: booking id and mobile -> the phone booking -> its checkout. */
public class PhoneBookingActivity extends ViewStateActivity {

  public static void start(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, PhoneBookingActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }
}
