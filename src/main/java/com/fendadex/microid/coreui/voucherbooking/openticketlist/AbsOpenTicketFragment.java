package com.fendadex.microid.coreui.voucherbooking.openticketlist;

import android.view.ViewGroup;
import android.widget.ListView;

import com.fendadex.microid.coreapi.model.VoucherBookingDetails;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.form.Form;
import com.fendadex.microid.microapps.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Open tickets (api/vouchers); tapping one -> callViewVoucherActivity. */
public abstract class AbsOpenTicketFragment extends ViewStateFragment {

  @Inject protected OpenTicketPresenter presenter;
  private ListView list;

  @Override protected int getContentLayout() {
    return R.layout.vch_form;
  }

  @Override protected abstract void initDependencies();

  protected abstract void callViewVoucherActivity(VoucherBookingDetails voucherDetail);

  @Override protected void onReady() {
    list = Form.add((ViewGroup) getView(), new ListView(getContext()));
    presenter.attachView(this);
    presenter.getOpenTickets();
  }

  @Override protected void destroyPresenter() {
    presenter.detachView();
  }

  public void showOpenTickets(List<VoucherBookingDetails> vouchers) {
    if (vouchers.isEmpty()) {
      showToast("No open tickets");
    }
    List<String> rows = new ArrayList<>();
    for (VoucherBookingDetails v : vouchers) {
      rows.add(v.voucherNumber() + ": " + v.fromCity().name() + " - " + v.toCity().name());
    }
    Form.show(list, rows, i -> callViewVoucherActivity(vouchers.get(i)));
  }
}
