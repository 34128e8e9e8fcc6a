/*
 * Loads image records for the website_url_param extra and shows each one in a vertical column
 * inside a ScrollView. onCreate builds the empty column so that onReady's callback has a place to
 * add images.
 */
package com.fendadex.microid.coreui.gallery;

import android.os.Bundle;
import android.widget.*;

import com.bumptech.glide.Glide;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.corebase.ViewStateActivity;

import java.util.List;

import javax.inject.Inject;

/** Gallery: images of api/gallery for the website_url_param extra. */
public abstract class AbsGalleryActivity extends ViewStateActivity {
  @Inject public ApiService api;
  /**
   * Each loaded image gets one ImageView here, in the list's order.
   */
  public LinearLayout images;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(images = new LinearLayout(this));
    images.setOrientation(LinearLayout.VERTICAL);
    setContentView(scroll);
  }

  @Override protected void onReady() {
    api.gallery(getIntent().getStringExtra("website_url_param"))
        .enqueue(new ApiCallback<List<GalleryImage>>() {
          @Override public void onSuccess(List<GalleryImage> list) {
            for (GalleryImage image : list) {
              ImageView view = new ImageView(AbsGalleryActivity.this);
              images.addView(view);
              // Glide loads asynchronously, so the view is added first and filled when the image
              // arrives. An empty list leaves the page blank.
              Glide.with(AbsGalleryActivity.this).load(image.imageUrl()).into(view);
            }
          }

          @Override public void onError(String message) {
            showError(message);
          }
        });
  }
}
