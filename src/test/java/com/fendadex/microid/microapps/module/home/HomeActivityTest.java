package com.fendadex.microid.microapps.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.ViewPager;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.ServerTest;
import com.fendadex.microid.microapps.module.cargo.CargoThemeV2;
import com.fendadex.microid.microapps.module.search.SearchFragment;

import org.junit.Test;

public class HomeActivityTest extends ServerTest {

  @Test public void opensWithDrawerAndBothPages() {
    HomeActivity home = launch(HomeActivity.class, new Intent(context(), HomeActivity.class));
    await(() -> home.findViewById(R.id.cv_select_vertical).getVisibility() == View.VISIBLE);
    ViewPager pager = home.findViewById(R.id.vp_selected_vertical);
    assertEquals(0, pager.getCurrentItem());
    assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof SearchFragment);
    assertTrue(home.getSupportFragmentManager().getFragments().get(1) instanceof CargoThemeV2);
    home.drawer.openDrawer(GravityCompat.START, false);
    assertTrue(home.drawer.isDrawerOpen(GravityCompat.START));
  }
}
