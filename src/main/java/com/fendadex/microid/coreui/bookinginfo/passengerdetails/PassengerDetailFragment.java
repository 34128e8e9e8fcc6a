package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.coreui.bookinginfo.Views;
import com.fendadex.microid.microapps.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Passenger details: name/age/gender per seat (pre-filled from a failed hold's request, else the
 * first row from a past passenger), contact mobile and email, optional concession pass.
 */
public class PassengerDetailFragment extends ViewStateFragment {

  @Inject protected PassengerDetailsPresenter presenter;
  @Inject protected RemoteConfig remoteConfig;
  /** Past passengers, newest first (not Parcelable, so kept on the instance). */
  protected List<PastPassengerHistory> history;
  List<Seat> seats;
  List<ConcessionPassDetails> passes;
  final List<EditText> names = new ArrayList<>();
  final List<EditText> ages = new ArrayList<>();
  final List<Spinner> genders = new ArrayList<>();
  EditText mobile;
  EditText email;
  Spinner pass;

  @Override protected int getContentLayout() {
    return R.layout.bk_frag;
  }

  @Override protected void initViews() {
    Bundle args = getArguments();
    seats = args.getParcelableArrayList("arg_seats");
    passes = args.getParcelableArrayList("arg_concession_pass_details");
    BookingRequest old = args.getParcelable("arg_holdfail_booking_request");
    List<PaxDetails> before = old == null ? new ArrayList<>() : old.paxDetailsList();
    ViewGroup col = (ViewGroup) getView();
    for (int i = 0; i < seats.size(); i++) {
      Seat seat = seats.get(i);
      Views.text(col, "Passenger on seat " + seat.seatNumber() + (seat.ladiesOnly() ? " (ladies only)" : ""));
      EditText name = Views.edit(col, "Name", InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_CLASS_TEXT);
      EditText age = Views.edit(col, "Age", InputType.TYPE_CLASS_NUMBER);
      Spinner gender = Views.spinner(col, Arrays.asList("Male", "Female"));
      PastPassengerHistory p = i < before.size()
          ? new PastPassengerHistory(before.get(i).name(), before.get(i).age(), before.get(i).gender())
          : i == 0 && !history.isEmpty() ? history.get(0) : null;
      if (p != null) {
        name.setText(p.name);
        age.setText(String.valueOf(p.age));
        gender.setSelection("F".equals(p.gender) ? 1 : 0);
      }
      names.add(name);
      ages.add(age);
      genders.add(gender);
    }
    Views.text(col, "Contact details");
    mobile = Views.edit(col, "Mobile number", InputType.TYPE_CLASS_PHONE);
    email = Views.edit(col, "Email", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
    if (old != null) {
      mobile.setText(old.passengerMobile());
      email.setText(old.passengerEmail());
    }
    if (!passes.isEmpty()) {
      List<String> labels = new ArrayList<>(Arrays.asList("No concession pass"));
      for (ConcessionPassDetails d : passes) {
        labels.add("Concession pass " + d.passNumber() + " (" + d.name() + ")");
      }
      pass = Views.spinner(col, labels);
    }
  }

  public List<PaxDetails> pax() {
    List<PaxDetails> pax = new ArrayList<>();
    for (int i = 0; i < names.size(); i++) {
      int age;
      try {
        age = Integer.parseInt(ages.get(i).getText().toString());
      } catch (NumberFormatException e) {
        age = 0;
      }
      pax.add(PaxDetails.create(seats.get(i).seatNumber(), names.get(i).getText().toString().trim(), age,
          genders.get(i).getSelectedItemPosition() == 1 ? "F" : "M"));
    }
    return pax;
  }

  public String mobile() {
    return mobile == null ? "" : mobile.getText().toString().trim();
  }

  public String email() {
    return email == null ? "" : email.getText().toString().trim();
  }

  /** The chosen concession pass, applied to the first seat. */
  public List<ConcessionPassWithSeat> passes() {
    List<ConcessionPassWithSeat> chosen = new ArrayList<>();
    if (pass != null && pass.getSelectedItemPosition() > 0) {
      chosen.add(ConcessionPassWithSeat.create(seats.get(0).seatNumber(),
          passes.get(pass.getSelectedItemPosition() - 1).passNumber()));
    }
    return chosen;
  }

  public String genderError() {
    return presenter.genderError(seats, pax());
  }

  public String formError() {
    return presenter.formError(pax(), mobile(), email());
  }
}
