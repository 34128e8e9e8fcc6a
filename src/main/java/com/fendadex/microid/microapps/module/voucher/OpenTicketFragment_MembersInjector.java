/*
 * Dagger members injector for the open-ticket fragment. Each injectMembers call pulls a presenter
 * from its provider and passes it to the base class's injector, which sets the presenter field
 * declared on AbsOpenTicketFragment.
 */
package com.fendadex.microid.microapps.module.voucher;

import com.fendadex.microid.coreui.voucherbooking.openticketlist.AbsOpenTicketFragment_MembersInjector;
import com.fendadex.microid.coreui.voucherbooking.openticketlist.OpenTicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenTicketFragment_MembersInjector
    implements MembersInjector<OpenTicketFragment> {
  /**
   * Whether each fragment gets a new presenter or a shared one depends on this provider's binding.
   */
  private final Provider<OpenTicketPresenter> presenterProvider;

  public OpenTicketFragment_MembersInjector(Provider<OpenTicketPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenTicketFragment> create(
      Provider<OpenTicketPresenter> presenterProvider) {
    return new OpenTicketFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenTicketFragment instance) {
    // If this is skipped, the inherited presenter field stays unset.
    AbsOpenTicketFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

}
