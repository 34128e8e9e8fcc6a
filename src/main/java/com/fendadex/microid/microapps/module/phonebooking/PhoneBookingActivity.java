package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.form.Form;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;

import javax.inject.Inject;

/** Phone booking: booking id and mobile -> the phone booking -> its checkout. */
public class PhoneBookingActivity extends ViewStateActivity {
  @Inject ApiService api;
  @Inject SharedPreferenceAPI prefs;

  public static void start(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, PhoneBookingActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.vch_form);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected void initViews() {
    ViewGroup root = findViewById(R.id.vch_form);
    EditText id = Form.edit(root, "Booking id", null);
    EditText mobile = Form.edit(root, "Mobile", prefs.getMobile());
    Form.button(root, "Find booking", v -> {
      showLoading();
      api.phoneBooking(Form.val(id), Form.val(mobile)).enqueue(new ApiCallback<PhoneBooking>() {
        @Override public void onSuccess(PhoneBooking b) {
          showContent();
          PhoneBookingCheckoutActivity.start(PhoneBookingActivity.this, 99, b, "api/payment/phone");
        }

        @Override public void onError(String message) {
          showError(message);
        }
      });
    });
  }
}
