/*
 * Shows the outcome of a voucher booking from the booking request, the transaction code and the
 * result string passed in the launch intent. It can also reset the app to the home screen and
 * reports the STA agent id to the shared base screen.
 */
package com.fendadex.microid.microapps.module.voucher;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.coreui.voucher.bookingresult.AbsVoucherBookingResultActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.home.HomeActivity;

public class VoucherBookingResultActivity extends AbsVoucherBookingResultActivity {
    public static void start(Context context, VoucherBookingRequest voucherBookingRequest,
                             int transactionCode, String result) {
        Intent intent = new Intent(context, VoucherBookingResultActivity.class);
        intent.putExtra("intent_booking_request", voucherBookingRequest);
        intent.putExtra("intent_transaction_code", transactionCode);
        // The result string is stored under the voucher-number key.
        intent.putExtra("intent_voucher_number", result);
        context.startActivity(intent);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    public void gotoHomeActivity() {
        Intent intent = new Intent(VoucherBookingResultActivity.this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK empties the existing task, so Home becomes its only screen and
        // Back from Home does not return to this result.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public int getAgentID() {
        return CompanyAgentId.STA;
    }
}
