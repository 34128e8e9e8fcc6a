package com.fendadex.microid.coreui.myaccount;

import android.os.Bundle;
import android.view.*;

import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.R;

/** Base of the account and modify fragments: their view is the column g (acc_screen). */
public abstract class AccountFragment extends ViewStateFragment {
  protected ViewGroup g;

  @Override protected int getContentLayout() {
    return R.layout.acc_screen;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    g = (ViewGroup) view;
    super.onViewCreated(view, savedInstanceState);
  }
}
