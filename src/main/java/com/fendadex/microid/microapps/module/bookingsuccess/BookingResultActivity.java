/*
 * Shows the booking outcome after payment and offers next steps: home, terms, privacy or a
 * return-trip search. start puts the request, PNR, transaction status and a back-button flag into
 * the intent and opens the screen without asking for a result. The other methods send the user on
 * to this app's screens.
 */
package com.fendadex.microid.microapps.module.bookingsuccess;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.coreui.bookingresult.AbsBookingResultActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;

public class BookingResultActivity extends AbsBookingResultActivity {
    private static final int agentID = CompanyAgentId.STA;

    public static void start(
        Context context, BookingRequest bookingRequest, int transactionStatus,
        String pnrNumber, boolean showBackBtn) {
        Intent intent = new Intent(context, BookingResultActivity.class);
        intent.putExtra("intent_booking_request", bookingRequest);
        intent.putExtra("intent_pnr_number", pnrNumber);
        intent.putExtra("intent_transaction_status", transactionStatus);
        // showBackBtn is stored under the "modified success called" key; CheckoutActivity always
        // passes false.
        intent.putExtra("intent_modified_success_called",showBackBtn);
        context.startActivity(intent);
    }

    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected void gotoHomeActivity() {
        HomeActivity.start(this);
    }

    @Override public void openTnC() {
        FragmentHostingActivity.start(this, HomeContent.TnC);
    }

    @Override public void openPrivacy() {
        FragmentHostingActivity.start(this, HomeContent.Privacy);
    }

    @Override protected void passReturnBookingParams(BookingRequest bookingRequest, boolean isReturnBookingBooked) {
        ReturnBookingRequest returnBookingRequest = ReturnBookingRequest.create(bookingRequest,isReturnBookingBooked);
        // Destination and origin are swapped, so the return search runs from the original
        // destination back to the origin on the original journey date. The wrapped request also
        // records whether a return was already booked.
        SearchResultActivity.startWithFlag(this, returnBookingRequest.bookingRequest().toCity(), returnBookingRequest.bookingRequest().fromCity(), returnBookingRequest.bookingRequest().journeyDate(),returnBookingRequest);
    }

    @Override
    public int agentId() {
        // BookingInfoActivity.agentID reports the same CompanyAgentId.STA value.
        return agentID;
    }

    @Override public int getBrandLogo() {
        return R.drawable.brand_logo;
    }
}
