/*
 * Fills the presenter and remote config fields of a PassengerDetailsFragment from two providers.
 * create is a plain factory over the constructor. injectMembers takes a value from each provider
 * on every call and sets it through the base fragment's injector, presenter first, then remote
 * config.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment_MembersInjector;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerDetailsFragment_MembersInjector
    implements MembersInjector<PassengerDetailsFragment> {
  private final Provider<PassengerDetailsPresenter> presenterProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public PassengerDetailsFragment_MembersInjector(
      Provider<PassengerDetailsPresenter> presenterProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<PassengerDetailsFragment> create(
      Provider<PassengerDetailsPresenter> presenterProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new PassengerDetailsFragment_MembersInjector(presenterProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(PassengerDetailsFragment instance) {
    // The fields belong to the base PassengerDetailFragment, so its static inject methods do the
    // assignment rather than this class.
    PassengerDetailFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PassengerDetailFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
  }
}
