package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.RemoteConfig;

import javax.inject.Inject;

/** Passenger details: name/age/gender per seat, contact, optional concession pass. */
public class PassengerDetailFragment extends ViewStateFragment {

  @Inject protected PassengerDetailsPresenter presenter;
  @Inject protected RemoteConfig remoteConfig;

  @Override protected int getContentLayout() {
    return 0;
  }
}
