/*
 * Detail fragment for one prepaid card. get stores the PrepaidCardModel as a parcelable argument
 * under "arg_prepaid_card_details" for the shared base fragment, and this class supplies injection
 * and CompanyAgentId.STA as the agent ID.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.AbsPrePaidCardDetailsFragment;
import com.fendadex.microid.microapps.App;

public class PrepaidCardDetailsFragment extends AbsPrePaidCardDetailsFragment {

    /**
     * The model travels in the arguments Bundle, so it survives fragment recreation, which fields
     * set on the instance would not.
     */
    public static PrepaidCardDetailsFragment get(PrepaidCardModel prepaidCardModel) {
        PrepaidCardDetailsFragment fragment = new PrepaidCardDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_prepaid_card_details", prepaidCardModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDependencies() {
        App.get(getContext()).getComponent().inject(this);
    }

    @Override
    public int getAgentID() {
        return CompanyAgentId.STA;
    }
}
