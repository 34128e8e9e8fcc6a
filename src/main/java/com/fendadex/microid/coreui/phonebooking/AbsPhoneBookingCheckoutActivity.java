package com.fendadex.microid.coreui.phonebooking;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Phone booking checkout: pays the phone booking, then gotoBookingResult. */
public abstract class AbsPhoneBookingCheckoutActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  protected abstract String getPgUrl();

  public abstract void gotoBookingResult(int requestCode, PhoneBooking phoneBooking, String url);
}
