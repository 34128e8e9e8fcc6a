package com.fendadex.microid.coreui.covid19;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Covid-19 safety page: loads getPgUrl() in a WebView. */
public abstract class AbsCovid19SafeActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  protected abstract String getPgUrl();
}
