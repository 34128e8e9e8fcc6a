/*
 * Concrete checkout screen for a phone booking. start() packs the booking, a URL and the request
 * code into extras and launches it for a result. The base class runs the checkout, and this
 * subclass supplies injection, the getPgUrl value and the hand-off to PhoneBookingResultActivity.
 */
package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.coreui.phonebooking.AbsPhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.App;

public class PhoneBookingCheckoutActivity extends AbsPhoneBookingCheckoutActivity {

  public PhoneBookingCheckoutActivity() {
  }

  /**
   * The request code goes both into the intent_req_code extra and into startActivityForResult, so
   * the started screen can read the same number the caller later matches in onActivityResult.
   */
  public static void start(Activity activity,
                           int requestCode,
                           PhoneBooking booking,
                           String url) {
    Intent starter = new Intent(activity, PhoneBookingCheckoutActivity.class);
    starter.putExtra("intent_phone_booking", booking);
    starter.putExtra("intent_url", url);
    starter.putExtra("intent_req_code", requestCode);
    activity.startActivityForResult(starter, requestCode);
  }

  /**
   * Pulls the app-wide component through App.get(this) and injects this activity's fields from it.
   */
  @Override
  protected void initDependencies() {
    App.get(this)
        .getComponent()
        .inject(this);
  }

  @Override
  protected String getPgUrl() {
    return "https://www.travels.example/";
  }

  /**
   * The result screen's start takes the booking before the request code, which is the reverse of
   * this method's parameter order.
   */
  @Override
  public void gotoBookingResult(int requestCode,
                                PhoneBooking phoneBooking,
                                String url) {
    PhoneBookingResultActivity.start(this, phoneBooking, requestCode, url);
  }
}
