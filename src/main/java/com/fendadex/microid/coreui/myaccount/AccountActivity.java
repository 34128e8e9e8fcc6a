package com.fendadex.microid.coreui.myaccount;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.microapps.R;

/** Base of the account and modify screens: col, the acc_screen column, set in onCreate. */
public abstract class AccountActivity extends ViewStateActivity {
  protected LinearLayout col;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.acc_screen);
    col = findViewById(R.id.acc_root);
  }
}
