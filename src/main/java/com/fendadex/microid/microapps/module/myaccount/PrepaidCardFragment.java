/*
 * Prepaid-card fragment whose factory passes the card number to activate under
 * "arg_activate_this_prepaid_card_no". CouponListActivity builds it from the number it was given,
 * and this class adds injection and returns CompanyAgentId.STA as its agent ID.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.AbsPrepaidCardFragment;
import com.fendadex.microid.microapps.App;

public class PrepaidCardFragment extends AbsPrepaidCardFragment {

  /**
   * A null or empty card number is stored exactly as given, because putString accepts both.
   */
  public static PrepaidCardFragment get(String prepaidCardNo) {
    PrepaidCardFragment prepaidCardFragment = new PrepaidCardFragment();
    Bundle bundle = new Bundle();
    bundle.putString("arg_activate_this_prepaid_card_no", prepaidCardNo);
    prepaidCardFragment.setArguments(bundle);
    return prepaidCardFragment;
  }

  @Override protected void initDependencies() {
    super.initDependencies();
    App.get(getContext()).getComponent().inject(this);
  }

  @Override public int agentId() {
    return CompanyAgentId.STA;
  }
}
