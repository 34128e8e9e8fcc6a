/*
 * Sets the title and loads the URL from the intent into the home_web WebView. It also adds a
 * three-item options menu routed to abstract navigation methods.
 */
package com.fendadex.microid.coreui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.webkit.WebView;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.microapps.R;

import javax.inject.Inject;

/** Loads intent_page_url in a WebView; its options menu offers Bookings, Feedback and Account. */
public abstract class AbsWebViewActivity extends ViewStateActivity {
  @Inject public SharedPreferenceAPI prefs;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.home_web);
  }

  public abstract void openBookings();

  public abstract void openFeedBack();

  public abstract void openAccount();

  @Override protected void onReady() {
    Intent intent = getIntent();
    setTitle(intent.getStringExtra("intent_page_title"));
    // Social links are loaded as given; any other URL first goes through prefs.toApiUrl.
    String url = intent.getStringExtra("intent_page_url");
    ((WebView) findViewById(R.id.home_web))
        .loadUrl(intent.getBooleanExtra("social_link", false) ? url : prefs.toApiUrl(url));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    menu.add(0, 1, 0, "Bookings");
    menu.add(0, 2, 0, "Feedback");
    menu.add(0, 3, 0, "Account");
    return true;
  }

  /**
   * Ids 1 to 3 match the items added in onCreateOptionsMenu. Any other id goes to the superclass,
   * and handled items return true.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case 1: openBookings(); break;
      case 2: openFeedBack(); break;
      case 3: openAccount(); break;
      default: return super.onOptionsItemSelected(item);
    }
    return true;
  }
}
