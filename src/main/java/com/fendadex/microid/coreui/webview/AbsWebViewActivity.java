package com.fendadex.microid.coreui.webview;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Loads intent_page_url in a WebView; its options menu offers Bookings, Feedback and Account. */
public abstract class AbsWebViewActivity extends ViewStateActivity {

  public abstract void openBookings();

  public abstract void openFeedBack();

  public abstract void openAccount();

  @Override protected abstract void initDependencies();
}
