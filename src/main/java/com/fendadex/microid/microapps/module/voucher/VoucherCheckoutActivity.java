/*
 * Launches voucher checkout for a booking request and order id, and sends the payment outcome on
 * to the result screen. It also gives the base checkout flow its payment endpoint and site root.
 */
package com.fendadex.microid.microapps.module.voucher;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.coreui.voucher.checkout.AbsVoucherCheckoutActivity;

public class VoucherCheckoutActivity extends AbsVoucherCheckoutActivity {

    /**
     * The caller's onActivityResult receives requestCode back unchanged.
     */
    public static void start(Activity activity, int requestCode,
                             VoucherBookingRequest voucherBookingRequest, String orderId) {
        Intent intent = new Intent(activity, VoucherCheckoutActivity.class);
        // This key differs from the "intent_booking_request" key the result screen uses.
        intent.putExtra("intent_voucher_booking_request", voucherBookingRequest);
        intent.putExtra("intent_order_id", orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initDependencies() {
    }

    @Override
    protected void gotoBookingResult(int transactionCode,
                                     VoucherBookingRequest voucherBookingRequest, String result) {
        // The call puts the request before the transaction code, the reverse of this method's
        // parameter order.
        VoucherBookingResultActivity.start(this, voucherBookingRequest, transactionCode, result);
    }

    @Override
    protected String getPaymentUrl() {
        // An absolute endpoint on the same host that getPgUrl returns.
        return "https://www.travelco.example/api/payment/makePaymentAPPVoucher";
    }

    @Override
    protected String getPgUrl() {
        return "https://www.travelco.example/";
    }
}
