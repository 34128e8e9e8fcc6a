package com.fendadex.microid.microapps.module.additionalinfo;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Additional information page of the operator (drawer entry, STA only). */
public class Additionalnfo extends ViewStateActivity {

  public static void start(Context context) {
    Intent intent = new Intent(context, Additionalnfo.class);
    context.startActivity(intent);
  }
}
