/*
 * Review-and-pay fragment for a prepaid-card recharge. get stores the RechargeRequest as a
 * parcelable argument under "intent_recharge_request" for the shared base fragment to work from,
 * and this class adds injection and the site URL.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.App;

public class CheckoutFragment extends AbsCheckoutFragment {
  /**
   * The request goes in the arguments Bundle rather than a constructor parameter because arguments
   * set before attachment survive fragment recreation.
   */
  public static CheckoutFragment get(RechargeRequest rechargeRequest) {
    CheckoutFragment checkoutFragment = new CheckoutFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("intent_recharge_request", rechargeRequest);
    checkoutFragment.setArguments(bundle);
    return checkoutFragment;
  }

  @Override protected void initDependencies() {
    super.initDependencies();
    // getContext() is only non-null once the fragment is attached, so this hook has to run after
    // attachment.
    App.get(getContext()).getComponent().inject(this);
  }

  @Override public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("https://www.coachline.example/");
  }
}
