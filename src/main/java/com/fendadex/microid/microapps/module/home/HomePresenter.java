package com.fendadex.microid.microapps.module.home;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.model.GalleryImage;

import java.util.List;

import javax.inject.Inject;

/** Home screen presenter: asks api/gallery whether the operator has images. */
public class HomePresenter {
  private final ApiService api;
  private HomeView view;

  @Inject public HomePresenter(ApiService api) {
    this.api = api;
  }

  public void attachView(HomeView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  /** Answers through HomeView.haveImages: true when the gallery of website is not empty. */
  public void getGalleryImages(String website) {
    api.gallery(website).enqueue(new ApiCallback<List<GalleryImage>>() {
      @Override public void onSuccess(List<GalleryImage> body) {
        if (view != null) {
          view.haveImages(body != null && !body.isEmpty());
        }
      }

      @Override public void onError(String message) {
        if (view != null) {
          view.haveImages(false);
        }
      }
    });
  }
}
