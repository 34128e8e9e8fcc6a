/*
 * Account menu fragment: the shared base draws the menu and calls back here to open referral,
 * home, profile editing, booked tickets, coupons and prepaid cards, and to report the agent ID.
 * Hiding the toolbar and going back are delegated to the hosting activity captured in onAttach.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.content.Context;

import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.coreui.myaccount.AbsMyAccountFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;

public class MyAccountFragment extends AbsMyAccountFragment {
    /**
     * Null until onAttach runs, so hideToolBar and gotoPreviousActivity must not be called before
     * attachment.
     */
    FragmentHostingActivity activityCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a FragmentHostingActivity, so this
        // fragment only works inside such a host.
        activityCallBack = (FragmentHostingActivity) context;
    }

    public static MyAccountFragment newInstance() {
        return new MyAccountFragment();
    }

    @Override
    protected void callReferEarnActivity() {
        ReferEarnActivity.start(getActivity());
    }

    @Override
    protected void callHomeActivity() {
        HomeActivity.start(getActivity());
    }

    @Override
    public void callEditProfileActivity() {
        EditProfileActivity.start(getActivity(), 1044);
    }

    @Override
    public void callViewBookingActivity() {
        BookedTicketsActivity.start(getActivity());
    }

    /**
     * false opens the coupon view, while callPrepaidCardFrgament below passes true to open the
     * prepaid-card view; both pass an empty string for the clicked card.
     */
    @Override
    public void callMyCouponsActivity() {
        CouponListActivity.start(getActivity(), false, "");
    }

    @Override
    public int getAgentId() {
        return CompanyAgentId.STA;
    }

    @Override
    protected void initDependencies() {
        super.initDependencies();
        App.get(getContext()).getComponent().inject(this);
    }

    @Override
    public void hideToolBar() {
        activityCallBack.hideToolbar();
    }

    @Override
    public void gotoPreviousActivity() {
        activityCallBack.gotoPreviousActivity();
    }

    @Override
    protected void callPrepaidCardFrgament() {
        CouponListActivity.start(getActivity(), true, "");
    }
}
