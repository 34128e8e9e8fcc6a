/*
 * Dagger members injector for the open-ticket details activity, holding a provider of the
 * preference API. Each injectMembers call takes a fresh value from that provider and hands the
 * field write to the base class's injector, so the field this fills is declared on
 * AbsOpenTicketDetailsActivity.
 */
package com.fendadex.microid.microapps.module.voucher;

import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreui.voucherbooking.openticketlist.AbsOpenTicketDetailsActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenTicketDetailsActivity_MembersInjector
    implements MembersInjector<OpenTicketDetailsActivity> {
  /**
   * Asked once per injectMembers call, so whether instances are shared is decided by the
   * provider's binding, not here.
   */
  private final Provider<PreferenceApi> preferenceApiProvider;

  public OpenTicketDetailsActivity_MembersInjector(Provider<PreferenceApi> preferenceApiProvider) {
    this.preferenceApiProvider = preferenceApiProvider;
  }

  public static MembersInjector<OpenTicketDetailsActivity> create(
      Provider<PreferenceApi> preferenceApiProvider) {
    return new OpenTicketDetailsActivity_MembersInjector(preferenceApiProvider);
  }

  @Override
  public void injectMembers(OpenTicketDetailsActivity instance) {
    // Without this call the inherited preference API field stays unset.
    AbsOpenTicketDetailsActivity_MembersInjector.injectPreferenceApi(
        instance, preferenceApiProvider.get());
  }

}
