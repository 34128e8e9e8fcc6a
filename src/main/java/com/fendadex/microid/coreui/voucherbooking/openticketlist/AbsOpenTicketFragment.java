/*
 * Lists the user's open tickets inside R.layout.form. Loading starts when onReady attaches the
 * presenter, which later calls showOpenTickets. destroyPresenter detaches it, so answers that
 * arrive afterwards are not shown.
 */
package com.fendadex.microid.coreui.voucherbooking.openticketlist;

import com.fendadex.microid.coreapi.model.VoucherBookingDetails;
import com.fendadex.microid.corebase.*;
import com.fendadex.microid.microapps.R;
import java.util.*;
import javax.inject.Inject;

/** Open tickets (api/vouchers); tapping one -> callViewVoucherActivity. */
public abstract class AbsOpenTicketFragment extends ViewStateFragment {

  @Inject protected OpenTicketPresenter presenter;

  @Override protected int getContentLayout() {
    return R.layout.form;
  }

  @Override protected abstract void initDependencies();

  protected abstract void callViewVoucherActivity(VoucherBookingDetails voucherDetail);

  @Override protected void onReady() {
    presenter.attachView(this);
  }

  @Override protected void destroyPresenter() {
    presenter.detachView();
  }

  public void showOpenTickets(List<VoucherBookingDetails> vouchers) {
    List<String> rows = new ArrayList<>();
    vouchers.forEach(v -> rows.add(v.voucherNumber() + ": " + v.fromCity().name() + " - " + v.toCity().name()));
    // Row i was built from voucher i, so a tap passes the matching details to
    // callViewVoucherActivity.
    Form.list(getView(), rows, i -> callViewVoucherActivity(vouchers.get(i)));
  }
}
