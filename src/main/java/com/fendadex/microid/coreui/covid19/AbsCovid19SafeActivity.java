/*
 * Shows one web page: onCreate sets the home_web layout, and onReady sets the title and loads
 * getPgUrl(), resolved by prefs.toApiUrl, into its WebView.
 */
package com.fendadex.microid.coreui.covid19;

import android.os.Bundle;
import android.webkit.WebView;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.microapps.R;

import javax.inject.Inject;

/** Covid-19 safety page: loads getPgUrl() (through the URL setting) in a WebView. */
public abstract class AbsCovid19SafeActivity extends ViewStateActivity {
  /**
   * Read in onReady, so it must be injected by then.
   */
  @Inject public SharedPreferenceAPI prefs;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.home_web);
  }

  protected abstract String getPgUrl();

  @Override protected void onReady() {
    setTitle("Covid-19 safety");
    ((WebView) findViewById(R.id.home_web)).loadUrl(prefs.toApiUrl(getPgUrl()));
  }
}
