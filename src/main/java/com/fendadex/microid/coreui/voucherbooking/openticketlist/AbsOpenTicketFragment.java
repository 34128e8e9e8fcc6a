package com.fendadex.microid.coreui.voucherbooking.openticketlist;

import com.fendadex.microid.coreapi.model.VoucherBookingDetails;
import com.fendadex.microid.corebase.ViewStateFragment;

import javax.inject.Inject;

/** Open tickets (api/vouchers); tapping one -> callViewVoucherActivity. */
public abstract class AbsOpenTicketFragment extends ViewStateFragment {

  @Inject protected OpenTicketPresenter presenter;

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected abstract void initDependencies();

  protected abstract void callViewVoucherActivity(VoucherBookingDetails voucherDetail);
}
