/*
 * Base fragment that restores and saves Icepick state, inflates its layout, then binds views and
 * runs its setup hooks once the view exists. Loading and content calls are forwarded to the host
 * only when it is a ViewStateActivity and do nothing otherwise. Errors show the fragment's own
 * dialog, whose Retry calls this fragment's onRetry.
 */
package com.fendadex.microid.corebase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import icepick.Icepick;

/**
 * Base of every fragment: inflates getContentLayout(); onViewCreated binds the views and calls
 * initDependencies, initViews and onReady. Loading goes through the hosting screen.
 */
public abstract class ViewStateFragment extends Fragment {

  protected abstract int getContentLayout();

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Icepick.restoreInstanceState(this, savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(getContentLayout(), container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binds against the inflated view, since a fragment has no content view of its own.
    ButterKnife.bind(this, view);
    initDependencies();
    initViews();
    onReady();
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  @Override public void onDestroyView() {
    // Tied to the end of the view rather than of the fragment, so the hook runs again each time a
    // rebuilt view is destroyed.
    destroyPresenter();
    super.onDestroyView();
  }

  protected void initDependencies() {}

  protected void initViews() {}

  protected void onReady() {}

  protected void destroyPresenter() {}

  protected void onRetry() {}

  public void showToast(String message) {
    // A detached fragment has no context, so the toast is skipped.
    if (getContext() != null) {
      Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
  }

  public void showLoading() {
    if (getActivity() instanceof ViewStateActivity) {
      ((ViewStateActivity) getActivity()).showLoading();
    }
  }

  public void showContent() {
    if (getActivity() instanceof ViewStateActivity) {
      ((ViewStateActivity) getActivity()).showContent();
    }
  }

  /** Shows the message; Retry calls this fragment's onRetry(). */
  public void showError(String message) {
    showContent();
    if (getContext() == null) {
      return;
    }
    // Builds a new dialog on each call; earlier dialogs are not dismissed here.
    new MaterialDialog.Builder(getContext()).content(message)
        .positiveText("Retry").onPositive((dialog, which) -> onRetry())
        .negativeText("Close").show();
  }
}
