package com.fendadex.microid.coreui.myaccount.coupons;

import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.myaccount.coupons.coupondata.AbsCouponsFragment;
import com.fendadex.microid.coreui.myaccount.coupons.loyalitywallet.AbsLoyalityWalletFragment;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.AbsPrePaidCardDetailsFragment;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.AbsPrepaidCardFragment;

/** Wallet: coupons, loyalty wallet and prepaid cards. */
public abstract class AbsCouponActivity extends ViewStateActivity {

  protected abstract void callDoRechargeActivity(PrepaidCardModel prepaidCardModel,
      double btnOneRuppees, double btnTwoRuppees, double btnThreeRuppees);

  protected abstract AbsPrepaidCardFragment callPrepaidCardFrgament(String prepaidCardNo);

  protected abstract AbsCouponsFragment callCouponFragment();

  public abstract AbsLoyalityWalletFragment callLoyaityFragment();

  public abstract AbsPrePaidCardDetailsFragment getPrepaidCardDetailsFragment(
      PrepaidCardModel prepaidCardModel);
}
