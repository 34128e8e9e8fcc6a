/*
 * Fragment for the open-ticket list that injects its presenter from the application component and,
 * when a voucher is picked, opens the details screen.
 */
package com.fendadex.microid.microapps.module.voucher;

import com.fendadex.microid.coreapi.model.VoucherBookingDetails;
import com.fendadex.microid.coreui.voucherbooking.openticketlist.AbsOpenTicketFragment;
import com.fendadex.microid.microapps.App;

public class OpenTicketFragment extends AbsOpenTicketFragment {

    public static OpenTicketFragment newInstance() {
        return new OpenTicketFragment();
    }

    @Override
    protected void initDependencies() {
        // getContext() is null when the fragment is not attached, so this must run while attached.
        App.get(getContext()).getComponent().inject(this);
    }

    @Override
    protected void callViewVoucherActivity(VoucherBookingDetails voucherDetail) {
        // getActivity() has the same attachment precondition.
        OpenTicketDetailsActivity.start(getActivity(), voucherDetail);
    }

}
