package com.fendadex.microid.coreui.bookingresult;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Booking result: status + PNR; Home, T&amp;C, Privacy, "Book return" and the brand logo. */
public abstract class AbsBookingResultActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  protected abstract void gotoHomeActivity();

  public abstract void openTnC();

  public abstract void openPrivacy();

  protected abstract void passReturnBookingParams(BookingRequest bookingRequest,
      boolean isReturnBookingBooked);

  public abstract int agentId();

  public abstract int getBrandLogo();
}
