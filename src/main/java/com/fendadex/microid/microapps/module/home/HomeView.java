package com.fendadex.microid.microapps.module.home;

/** What HomePresenter reports back to the home screen. */
public interface HomeView {

  /** Whether the operator's gallery has any image (the drawer's Gallery entry shows only then). */
  void haveImages(Boolean haveImages);
}
