package com.fendadex.microid.coreui.voucher.bookingresult;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Voucher booking result: shows the status and voucher number; Home -> gotoHomeActivity(). */
public abstract class AbsVoucherBookingResultActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  public abstract void gotoHomeActivity();

  public abstract int getAgentID();
}
