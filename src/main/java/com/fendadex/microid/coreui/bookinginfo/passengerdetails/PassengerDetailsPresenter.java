package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import com.fendadex.microid.coreapi.model.*;
import java.util.List;
import javax.inject.Inject;

/** The passenger form's rules; each answers the message to show, or null when the form passes. */
public class PassengerDetailsPresenter {

  @Inject public PassengerDetailsPresenter() {}

  public String genderError(List<Seat> seats, List<PaxDetails> pax) {
    for (int i = 0; i < pax.size(); i++) {
      if (seats.get(i).ladiesOnly() && "M".equals(pax.get(i).gender())) {
        return "Seat " + seats.get(i).seatNumber() + " is for ladies";
      }
    }
    return null;
  }

  public String formError(List<PaxDetails> pax, String mobile, String email) {
    for (PaxDetails p : pax) {
      if (p.name().isEmpty() || p.age() < 1) {
        return "Enter name and age, seat " + p.seatNumber();
      }
    }
    return !mobile.matches("\\d{10}") ? "Enter a 10-digit mobile" : email.contains("@") ? null : "Enter an email";
  }
}
