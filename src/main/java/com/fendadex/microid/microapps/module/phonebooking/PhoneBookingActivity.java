/*
 * Form with a booking id and a mobile prefilled from preferences. Find booking requests the phone
 * booking and opens PhoneBookingCheckoutActivity with it, request code 99 and a relative payment
 * path.
 */
package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.fendadex.microid.corebase.*;

/** Phone booking: booking id and mobile -> the phone booking -> its checkout. */
public class PhoneBookingActivity extends ViewStateActivity {

  public static void start(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, PhoneBookingActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void initViews() {
    View root = Form.root(this);
    EditText id = Form.edit(root, "Booking id", null);
    EditText mobile = Form.edit(root, "Mobile", Form.prefs(this).getMobile());
    // Both fields are read when the button is tapped; a failed lookup goes to showError and the
    // form stays.
    Form.button(root, "Find booking", v -> Form.call(Form.api(this).phoneBooking(Form.val(id),
        Form.val(mobile)), b -> PhoneBookingCheckoutActivity.start(this, 99, b, "api/payment/phone"), this::showError));
  }
}
