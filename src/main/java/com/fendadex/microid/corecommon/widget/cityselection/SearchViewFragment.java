package com.fendadex.microid.corecommon.widget.cityselection;

import androidx.fragment.app.DialogFragment;

/** Search dialog base: a filter box over a list; picking an item reports it to the callback. */
public class SearchViewFragment<T> extends DialogFragment {

  /** Receives the picked item. */
  public interface SearchViewCallback<T> {
    void onItemSelected(T item);
  }

  protected SearchViewCallback<T> callback;

  public void setCallback(SearchViewCallback<T> callback) {
    this.callback = callback;
  }
}
