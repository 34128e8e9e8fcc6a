package com.fendadex.microid.coreui.gallery;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.corebase.ViewStateActivity;

import java.util.List;

import javax.inject.Inject;

/** Gallery: images of api/gallery for the website_url_param extra. */
public abstract class AbsGalleryActivity extends ViewStateActivity {
  @Inject public ApiService api;
  public LinearLayout images;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ScrollView scroll = new ScrollView(this);
    images = new LinearLayout(this);
    images.setOrientation(LinearLayout.VERTICAL);
    scroll.addView(images);
    setContentView(scroll);
  }

  @Override protected abstract void initDependencies();

  @Override protected void onReady() {
    api.gallery(getIntent().getStringExtra("website_url_param"))
        .enqueue(new ApiCallback<List<GalleryImage>>() {
          @Override public void onSuccess(List<GalleryImage> list) {
            for (GalleryImage image : list) {
              ImageView view = new ImageView(AbsGalleryActivity.this);
              view.setAdjustViewBounds(true);
              images.addView(view);
              Glide.with(AbsGalleryActivity.this).load(image.imageUrl()).into(view);
            }
          }

          @Override public void onError(String message) {
            showError(message);
          }
        });
  }
}
