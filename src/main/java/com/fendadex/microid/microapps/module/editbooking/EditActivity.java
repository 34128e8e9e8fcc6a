package com.fendadex.microid.microapps.module.editbooking;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Edit booking: PNR -> booking and charges -> new seats on the same trip -> modify booking info. */
public class EditActivity extends ViewStateActivity {

  public static void start(Context context, String pnrNo) {
    Intent intent = new Intent(context, EditActivity.class);
    intent.putExtra("intent_pnr", pnrNo);
    context.startActivity(intent);
  }
}
