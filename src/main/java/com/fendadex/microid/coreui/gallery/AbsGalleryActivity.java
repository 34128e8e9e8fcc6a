package com.fendadex.microid.coreui.gallery;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Gallery: images of api/gallery for the website_url_param extra. */
public abstract class AbsGalleryActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();
}
