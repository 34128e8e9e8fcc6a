/*
 * Activity that shows the fragment HomeContent.getFragment maps its content extra to. The toolbar
 * takes its title from HomeContent.getFragmentTitle and shows an up button that finishes. A
 * missing extra ends the activity at once. hideToolbar and gotoPreviousActivity are public hooks
 * that hide the toolbar or finish.
 */
package com.fendadex.microid.microapps.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.microapps.R;

/** Hosts one HomeContent screen as a fragment under a toolbar titled after it. */
public class FragmentHostingActivity extends ViewStateActivity {

  public static void start(Context context, HomeContent content) {
    Intent intent = new Intent(context, FragmentHostingActivity.class);
    // The content goes in as a Serializable, and initViews casts it back under the same key.
    intent.putExtra("intent_home_content", content);
    context.startActivity(intent);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment_hosting);
  }

  @Override protected void initViews() {
    HomeContent content = (HomeContent) getIntent().getSerializableExtra("intent_home_content");
    // An intent without this extra closes the screen before any title or fragment is set.
    if (content == null) {
      finish();
      return;
    }
    // The action bar can be absent, so the title and up arrow are set only when it exists.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(HomeContent.getFragmentTitle(content));
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    // On recreation the fragment manager has already restored the hosted fragment.
    if (getSupportFragmentManager().findFragmentById(R.id.fragment_hosting_container) == null) {
      Fragment fragment = HomeContent.getFragment(content);
      // getFragment can return null; the container then stays empty under the titled toolbar.
      if (fragment != null) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment_hosting_container, fragment).commit();
      }
    }
  }

  public void hideToolbar() {
    // toolbar is inherited and may be null, so the check avoids a crash when there is none.
    if (toolbar != null) {
      toolbar.setVisibility(View.GONE);
    }
  }

  public void gotoPreviousActivity() {
    finish();
  }

  @Override public boolean onSupportNavigateUp() {
    finish();
    return true;
  }
}
