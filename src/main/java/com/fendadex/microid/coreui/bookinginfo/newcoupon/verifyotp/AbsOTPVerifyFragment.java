/*
 * Checks an offer's one-time code. The value from the Wallet prompt is added as "otp" to the
 * couponrequest argument, which is first turned into JSON, and the body is sent to
 * verifyCouponOtp. A success ends the activity with the response.
 */
package com.fendadex.microid.coreui.bookinginfo.newcoupon.verifyotp;

import com.fendadex.microid.corebase.Form;
import android.app.Activity;
import android.content.Intent;
import com.fendadex.microid.coreui.myaccount.coupons.Wallet;
import com.google.gson.JsonObject;

/** OTP check for an offer that needs one (couponrequest argument). */
public abstract class AbsOTPVerifyFragment extends Wallet.BaseFragment {

  @Override protected void onReady() {
    Wallet.show(requireView(), requireArguments().getString("arg_toolbar_text"), "OTP", "Verify", otp -> {
      // Gson turns the parcelable into a JSON tree, so the server gets the request's fields plus
      // the code.
      JsonObject body = gson.toJsonTree(requireArguments().getParcelable("couponrequest")).getAsJsonObject();
      body.addProperty("otp", otp);
      // A failure only shows the error, so the prompt stays open for another try.
      api.verifyCouponOtp(body).enqueue(Form.callback(this::showError, response -> {
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("intent_offer_response", response));
        requireActivity().finish();
      }));
    });
  }
}
