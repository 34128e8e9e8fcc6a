package com.fendadex.microid.coreui.myaccount;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.microapps.R;

/** Base of the account and modify screens: the column g (acc_screen) set in onCreate. */
public abstract class AccountActivity extends ViewStateActivity {
  protected LinearLayout g;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.acc_screen);
    g = findViewById(R.id.acc_root);
  }
}
