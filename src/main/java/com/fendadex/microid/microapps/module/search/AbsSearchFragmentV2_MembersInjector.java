/*
 * Fills AbsSearchFragmentV2's injected fields. It holds providers for the presenter and the
 * shared-preference API, and injectMembers takes one instance from each and writes it straight
 * into the fragment's package-private fields, which is why those fields cannot be private.
 */
package com.fendadex.microid.microapps.module.search;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreui.search.BusSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsSearchFragmentV2_MembersInjector implements MembersInjector<AbsSearchFragmentV2> {
  private final Provider<BusSearchPresenter> presenterProvider;

  private final Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider;

  public AbsSearchFragmentV2_MembersInjector(
      Provider<BusSearchPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferenceAPIProvider = sharedPreferenceAPIProvider;
  }

  public static MembersInjector<AbsSearchFragmentV2> create(
      Provider<BusSearchPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider) {
    return new AbsSearchFragmentV2_MembersInjector(presenterProvider, sharedPreferenceAPIProvider);
  }

  @Override
  public void injectMembers(AbsSearchFragmentV2 instance) {
    // The presenter is set before the preferences; whether get() returns a new or a shared
    // instance depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferenceAPI(instance, sharedPreferenceAPIProvider.get());
  }

  /**
   * The static setters let other code inject a single field without going through the providers.
   */
  public static void injectPresenter(AbsSearchFragmentV2 instance, BusSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPreferenceAPI(AbsSearchFragmentV2 instance,
      SharedPreferenceAPI sharedPreferenceAPI) {
    instance.sharedPreferenceAPI = sharedPreferenceAPI;
  }
}
