/*
 * Wallet screen that hosts the coupon, loyalty wallet and prepaid-card views; the shared base
 * activity asks this class for each concrete fragment and for recharge navigation. The two extras
 * from start set the opening state: whether to open the prepaid-card view and which card was
 * clicked. MyAccountFragment passes an empty string when no card was clicked.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreui.myaccount.coupons.AbsCouponActivity;
import com.fendadex.microid.coreui.myaccount.coupons.coupondata.AbsCouponsFragment;
import com.fendadex.microid.coreui.myaccount.coupons.loyalitywallet.AbsLoyalityWalletFragment;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.AbsPrePaidCardDetailsFragment;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.AbsPrepaidCardFragment;

public class CouponListActivity extends AbsCouponActivity {

    public static void start(Context context, boolean openPrepaidCard, String prepaidCardClicked) {
        Intent intent = new Intent(context, CouponListActivity.class);
        intent.putExtra("open_prepaid_card", openPrepaidCard);
        intent.putExtra("prepaid_card_clicked", prepaidCardClicked);
        context.startActivity(intent);
    }

    /**
     * The three amounts go unchanged to RechargeActivity along with the card's coupon policy list,
     * which is read from prepaidCardModel here, so the model must be non-null.
     */
    @Override
    protected void callDoRechargeActivity(PrepaidCardModel prepaidCardModel, double btnOneRuppees, double btnTwoRuppees, double btnThreeRuppees) {
        RechargeActivity.start(this, prepaidCardModel, prepaidCardModel.couponPolicyLists(), btnOneRuppees, btnTwoRuppees, btnThreeRuppees);
    }

    /**
     * The card number ends up in the new fragment's arguments, where PrepaidCardFragment stores it
     * under its activation key.
     */
    @Override
    protected AbsPrepaidCardFragment callPrepaidCardFrgament(String prepaidCardNo) {
        return PrepaidCardFragment.get(prepaidCardNo);
    }

    @Override
    protected AbsCouponsFragment callCouponFragment() {
        return CouponListFragment.get();
    }

    @Override
    public AbsLoyalityWalletFragment callLoyaityFragment() {
        return LoyalityWalletFragment.get();
    }

    @Override
    public AbsPrePaidCardDetailsFragment getPrepaidCardDetailsFragment(PrepaidCardModel prepaidCardModel) {
        return PrepaidCardDetailsFragment.get(prepaidCardModel);
    }
}
