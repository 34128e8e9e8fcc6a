/*
 * Activity that shows a page inside the text view of the home_page layout. onCreate sets the
 * layout, initDependencies fills api from the application component, and onReady passes api, the
 * page key, the site, the agent id and that text view to PageFragment.show.
 */
package com.fendadex.microid.microapps.module.additionalinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.coreui.PageFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;

import javax.inject.Inject;

/** Additional information page of the operator (drawer entry, STA only). */
public class Additionalnfo extends ViewStateActivity {
  @Inject ApiService api;

  public static void start(Context context) {
    Intent intent = new Intent(context, Additionalnfo.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.home_page);
  }

  @Override protected void initDependencies() {
    // This must run before onReady reads api; otherwise show would get a null service.
    App.get(this).getComponent().inject(this);
  }

  @Override protected void onReady() {
    // The text view exists only because onCreate set home_page first, so this lookup depends on
    // that order.
    PageFragment.show(api, "additional", "busoperator.example", CompanyAgentId.STA,
        findViewById(R.id.home_page_text));
  }
}
