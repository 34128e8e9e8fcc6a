/*
 * Loads one named page of an operator site from the API and shows its text field as Html. On
 * failure the error message is written into the same view. Subclasses supply the site and may
 * supply an agent id.
 */
package com.fendadex.microid.coreui;

import android.text.Html;
import android.widget.TextView;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.R;
import com.google.gson.JsonObject;

import javax.inject.Inject;

/** Info page: shows the operator's api/page text of one page name as Html. */
public abstract class PageFragment extends ViewStateFragment {
  @Inject public ApiService api;
  private final String name;

  protected PageFragment(String name) {
    this.name = name;
  }

  @Override protected int getContentLayout() {
    return R.layout.home_page;
  }

  public abstract String getWebsiteURL();

  protected int agentId() {
    // The agent id sent when a subclass does not override this.
    return 0;
  }

  @Override protected void onReady() {
    // The layout must contain R.id.home_page_text; show() is static and needs only a TextView.
    show(api, name, getWebsiteURL(), agentId(), getView().findViewById(R.id.home_page_text));
  }

  public static void show(ApiService api, String name, String site, int agentId, TextView view) {
    api.page(name, site, agentId).enqueue(new ApiCallback<JsonObject>() {
      @Override public void onSuccess(JsonObject page) {
        view.setText(Html.fromHtml(page.get("text").getAsString()));
      }

      @Override public void onError(String message) {
        view.setText(message);
      }
    });
  }
}
