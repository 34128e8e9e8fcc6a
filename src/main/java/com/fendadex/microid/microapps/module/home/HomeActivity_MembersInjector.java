/*
 * Fills the dependency fields of a HomeActivity from five javax.inject Provider objects, acting as
 * a Dagger MembersInjector. The constructor or create stores the providers. Each call to
 * injectMembers then calls get on every provider once and passes the result to the matching static
 * inject method, which writes it straight into a field of the activity. The static methods can
 * also be called on their own to set a single field without any provider, for example from a test.
 */
package com.fendadex.microid.microapps.module.home;

import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.coreui.menuItems.MenuItemsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * The provider is kept, not the value it gives, so each injectMembers call asks it again.
   * Whether that returns a new object or a shared one depends on how the provider was bound.
   */
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<PreferenceApi> preferenceApiProvider;

  private final Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<MenuItemsPresenter> menuItemsPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<PreferenceApi> preferenceApiProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<MenuItemsPresenter> menuItemsPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceApiProvider = preferenceApiProvider;
    this.sharedPreferenceAPIProvider = sharedPreferenceAPIProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.menuItemsPresenterProvider = menuItemsPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> presenterProvider,
      Provider<PreferenceApi> preferenceApiProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<MenuItemsPresenter> menuItemsPresenterProvider) {
    return new HomeActivity_MembersInjector(
        presenterProvider,
        preferenceApiProvider,
        sharedPreferenceAPIProvider,
        remoteConfigProvider,
        menuItemsPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The fields are set in this fixed order. If a provider throws, the fields after it stay
    // unset.
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceApi(instance, preferenceApiProvider.get());
    injectSharedPreferenceAPI(instance, sharedPreferenceAPIProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectMenuItemsPresenter(instance, menuItemsPresenterProvider.get());
  }

  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    // The field is written directly, so the matching field in HomeActivity must be reachable from
    // this package and not private. The same holds for the other four inject methods.
    instance.presenter = presenter;
  }

  public static void injectPreferenceApi(HomeActivity instance,
      PreferenceApi preferenceApi) {
    instance.preferenceApi = preferenceApi;
  }

  public static void injectSharedPreferenceAPI(HomeActivity instance,
      SharedPreferenceAPI sharedPreferenceAPI) {
    instance.sharedPreferenceAPI = sharedPreferenceAPI;
  }

  public static void injectRemoteConfig(HomeActivity instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectMenuItemsPresenter(HomeActivity instance,
      MenuItemsPresenter menuItemsPresenter) {
    instance.menuItemsPresenter = menuItemsPresenter;
  }
}
