/*
 * Fills a SearchFragment's dependencies: it holds one provider per dependency and, on each
 * injectMembers call, pulls a presenter and a SharedPreferenceAPI from them and hands both to the
 * static setters of AbsSearchFragmentV2_MembersInjector, which assign the inherited fields.
 */
package com.fendadex.microid.microapps.module.search;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreui.search.BusSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<BusSearchPresenter> presenterProvider;

  private final Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider;

  public SearchFragment_MembersInjector(
      Provider<BusSearchPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferenceAPIProvider = sharedPreferenceAPIProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<BusSearchPresenter> presenterProvider,
      Provider<SharedPreferenceAPI> sharedPreferenceAPIProvider) {
    return new SearchFragment_MembersInjector(presenterProvider, sharedPreferenceAPIProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each call asks the providers anew, so whether fragments share one presenter depends on how
    // that provider is scoped.
    AbsSearchFragmentV2_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AbsSearchFragmentV2_MembersInjector.injectSharedPreferenceAPI(instance, sharedPreferenceAPIProvider.get());
  }
}
