package com.fendadex.microid.coreui.myaccount;

import android.os.Bundle;
import android.view.*;

import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.R;

/** Base of the account and modify fragments: col is their view, the acc_screen column. */
public abstract class AccountFragment extends ViewStateFragment {
  protected ViewGroup col;

  @Override protected int getContentLayout() {
    return R.layout.acc_screen;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    col = (ViewGroup) view;
    super.onViewCreated(view, savedInstanceState);
  }
}
