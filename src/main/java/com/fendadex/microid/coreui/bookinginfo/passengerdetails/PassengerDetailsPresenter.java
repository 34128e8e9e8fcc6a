package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Seat;

import java.util.List;

import javax.inject.Inject;

/** The passenger form's rules; each answers the message to show, or null when the form passes. */
public class PassengerDetailsPresenter {

  @Inject public PassengerDetailsPresenter() {}

  public String genderError(List<Seat> seats, List<PaxDetails> pax) {
    for (int i = 0; i < pax.size(); i++) {
      if (seats.get(i).ladiesOnly() && "M".equals(pax.get(i).gender())) {
        return "Seat " + seats.get(i).seatNumber() + " is reserved for ladies. Please choose another seat.";
      }
    }
    return null;
  }

  public String formError(List<PaxDetails> pax, String mobile, String email) {
    for (PaxDetails p : pax) {
      if (p.name().isEmpty()) {
        return "Please enter the name of the passenger on seat " + p.seatNumber();
      }
      if (p.age() < 1 || p.age() > 120) {
        return "Please enter a valid age for seat " + p.seatNumber();
      }
    }
    if (!mobile.matches("\\d{10}")) {
      return "Please enter a valid 10-digit mobile number";
    }
    return email.contains("@") ? null : "Please enter a valid email address";
  }
}
