/*
 * Base screen that restores Icepick state in onCreate and saves it in onSaveInstanceState, and
 * runs the setup hooks in onPostCreate. It also offers toast, loading and error dialogs. Loading
 * uses one lazily built, non-cancelable dialog that showContent dismisses. showError dismisses
 * that dialog first and wires Retry to onRetry.
 */
package com.fendadex.microid.corebase;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fendadex.microid.microapps.R;

import icepick.Icepick;

/**
 * Base of every screen: the subclass sets its layout in onCreate; onPostCreate binds the views,
 * sets R.id.toolbar (when the layout has one) as the action bar, then calls initDependencies,
 * initViews and onReady in that order.
 */
public abstract class ViewStateActivity extends AppCompatActivity {

  protected Toolbar toolbar;
  private MaterialDialog loading;
  private MaterialDialog error;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Icepick.restoreInstanceState(this, savedInstanceState);
  }

  @Override protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // onPostCreate runs after the subclass's onCreate has set the layout, so the views to bind
    // already exist here.
    ButterKnife.bind(this);
    toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
    initDependencies();
    initViews();
    onReady();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  @Override protected void onDestroy() {
    destroyPresenter();
    // Closes a loading dialog that is still showing before the screen goes.
    showContent();
    super.onDestroy();
  }

  protected void initDependencies() {}

  protected void initViews() {}

  protected void onReady() {}

  protected void destroyPresenter() {}

  protected void onRetry() {}

  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  public void showLoading() {
    // Built on first use and then reused, so repeated showLoading calls show the same dialog.
    if (loading == null) {
      loading = new MaterialDialog.Builder(this).content("Loading…").progress(true, 0).cancelable(false).build();
    }
    loading.show();
  }

  public void showContent() {
    if (loading != null && loading.isShowing()) {
      loading.dismiss();
    }
  }

  /** Shows the message; Retry calls onRetry(). */
  public void showError(String message) {
    showContent();
    // Shows no dialog once the screen is already finishing.
    if (isFinishing()) {
      return;
    }
    // A showing error dialog is replaced, so this screen keeps at most one on view.
    if (error != null && error.isShowing()) {
      error.dismiss();
    }
    error = new MaterialDialog.Builder(this).content(message)
        .positiveText("Retry").onPositive((dialog, which) -> onRetry())
        .negativeText("Close").build();
    error.show();
  }
}
