/*
 * Binds views from the home layout to fields of HomeActivity and connects five clickable views to
 * its handler methods, acting as a ButterKnife Unbinder. The constructor looks up each view by id
 * under the given root and casts it to the field's type. For each clickable view it also keeps the
 * view in a field of this class, so unbind can later detach the listener. unbind clears the
 * target's view fields and all five listeners, and it may run only once.
 */
package com.fendadex.microid.microapps.module.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.fendadex.microid.microapps.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which nulls it. That null is also how a second unbind call is
   * detected.
   */
  private HomeActivity target;

  /**
   * These five views are kept only so unbind can remove their click listeners. Three of them
   * (share app, my bookings, contact us) are not stored on the target at all, so these references
   * are the only handle on them.
   */
  private View viewBusSearch;

  private View viewCargoSearch;

  private View viewShareApp;

  private View viewMyBookings;

  private View viewContactUs;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The one-argument form searches the window's whole decor view. It must therefore run after
    // the activity's content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type.
    // The quoted text names the field in that error.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.home_nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.home_drawer, "field 'drawer'", DrawerLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.vgVerticals = Utils.findRequiredViewAsType(source, R.id.cv_select_vertical, "field 'vgVerticals'", ViewGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_selected_vertical, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the tvShowBus field and the click listener, so the view is found once
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_bus_search, "field 'tvShowBus' and method 'busSearchClicked'");
    target.tvShowBus = Utils.castView(view, R.id.tv_bus_search, "field 'tvShowBus'", TextView.class);
    viewBusSearch = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap calls busSearchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.busSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cargo_search, "field 'tvShowCargo' and method 'cargoClicked'");
    target.tvShowCargo = Utils.castView(view, R.id.tv_cargo_search, "field 'tvShowCargo'", TextView.class);
    viewCargoSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cargoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_app, "method 'llShareAppClicked'");
    viewShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llShareAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_bookings, "method 'llBookingsClicked'");
    viewMyBookings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llBookingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "method 'llContactUsClicked'");
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llContactUsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind, or one after the bindings were cleared, fails here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.drawer = null;
    target.ivLogo = null;
    target.vgVerticals = null;
    target.viewPager = null;
    target.tvShowBus = null;
    target.tvShowCargo = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener objects.
    viewBusSearch.setOnClickListener(null);
    viewBusSearch = null;
    viewCargoSearch.setOnClickListener(null);
    viewCargoSearch = null;
    viewShareApp.setOnClickListener(null);
    viewShareApp = null;
    viewMyBookings.setOnClickListener(null);
    viewMyBookings = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
  }
}
