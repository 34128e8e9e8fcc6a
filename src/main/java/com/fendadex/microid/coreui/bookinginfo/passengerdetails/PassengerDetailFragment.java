/*
 * Builds one name, age and gender row per seat, then mobile, email and a pass spinner. The rows
 * are pre-filled from a failed hold's request, or else from the first history entry. The getters
 * pax, mobile, email and passes read the widgets back, and genderError and formError check them;
 * each check returns a message or null. The lists names, ages and genders are filled in seat
 * order, so index i in each of them means seats.get(i).
 */
package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import com.fendadex.microid.corebase.Form;
import android.view.View;
import android.widget.*;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.microapps.R;
import java.util.*;
import javax.inject.Inject;

/**
 * Passengers: name/age/gender per seat, contact, concession pass; pre-filled from the request
 * whose hold failed, else the first passenger from history.
 */
public class PassengerDetailFragment extends ViewStateFragment {

  @Inject protected PassengerDetailsPresenter presenter;
  @Inject protected RemoteConfig remoteConfig;
  /**
   * Must be set before initViews runs. Only its first entry is used, and an empty list leaves the
   * rows blank.
   */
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
    seats = getArguments().getParcelableArrayList("arg_seats");
    passes = getArguments().getParcelableArrayList("arg_concession_pass_details");
    View col = getView();
    for (Seat seat : seats) {
      Form.text(col, "Passenger, seat " + seat.seatNumber() + (seat.ladiesOnly() ? " (ladies)" : ""));
      names.add(Form.edit(col, "Name"));
      ages.add(Form.edit(col, "Age"));
      genders.add(Form.spinner(col, Arrays.asList("Male", "Female")));
    }
    mobile = Form.edit(col, "Mobile");
    email = Form.edit(col, "Email");
    BookingRequest failed = getArguments().getParcelable("arg_hold_failed_request");
    List<PaxDetails> known = new ArrayList<>();
    // subList(0, min(1, size)) takes at most one entry: size 0 gives none and size 5 gives just
    // the first. Its seat number is null because the entry is used only to fill a row.
    for (PastPassengerHistory p : history.subList(0, Math.min(1, history.size()))) {
      known.add(PaxDetails.create(null, p.name, p.age, p.gender));
    }
    // A failed hold's request replaces the history entry entirely and also restores mobile and
    // email.
    if (failed != null) {
      known = failed.paxDetailsList();
      mobile.setText(failed.passengerMobile());
      email.setText(failed.passengerEmail());
    }
    // Only as many rows as both lists have are filled: 3 seats and 1 known passenger fill row 0
    // only.
    for (int i = 0; i < Math.min(seats.size(), known.size()); i++) {
      names.get(i).setText(known.get(i).name());
      ages.get(i).setText("" + known.get(i).age());
      // Spinner index 1 is "Female", so "F" selects it and any other code selects "Male".
      genders.get(i).setSelection(known.get(i).gender().equals("F") ? 1 : 0);
    }
    // Index 0 is "No pass", so spinner position k stands for passes.get(k - 1).
    List<String> labels = new ArrayList<>(Arrays.asList("No pass"));
    for (ConcessionPassDetails d : passes) {
      labels.add("Pass " + d.passNumber());
    }
    pass = Form.spinner(col, labels);
  }

  public List<PaxDetails> pax() {
    List<PaxDetails> pax = new ArrayList<>();
    for (int i = 0; i < seats.size(); i++) {
      String age = ages.get(i).getText().toString();
      // An age of one to three digits is parsed and anything else becomes 0: "25" gives 25, while
      // "" or "1000" gives 0, which formError then rejects.
      pax.add(PaxDetails.create(seats.get(i).seatNumber(), names.get(i).getText().toString(),
          age.matches("\\d{1,3}") ? Integer.parseInt(age) : 0, genders.get(i).getSelectedItemPosition() == 1 ? "F" : "M"));
    }
    return pax;
  }

  public String mobile() {
    return mobile.getText().toString();
  }

  public String email() {
    return email.getText().toString();
  }

  /**
   * Returns at most one pass, and it is always bound to the first seat; position 0 gives an empty
   * list.
   */
  public List<ConcessionPassWithSeat> passes() {
    int i = pass.getSelectedItemPosition();
    List<ConcessionPassWithSeat> list = new ArrayList<>();
    if (i > 0) {
      list.add(ConcessionPassWithSeat.create(seats.get(0).seatNumber(), passes.get(i - 1).passNumber()));
    }
    return list;
  }

  /**
   * Reports only the first ladies-only seat that has a male passenger, or null when there is none.
   */
  public String genderError() {
    List<PaxDetails> pax = pax();
    for (int i = 0; i < pax.size(); i++) {
      if (seats.get(i).ladiesOnly() && pax.get(i).gender().equals("M")) {
        return "Seat " + seats.get(i).seatNumber() + " is for ladies";
      }
    }
    return null;
  }

  public String formError() {
    for (PaxDetails p : pax()) {
      if (p.name().isEmpty() || p.age() < 1) {
        return "Enter name and age, seat " + p.seatNumber();
      }
    }
    // Mobile is checked before email, so "98765" fails on mobile even with a good email. Any text
    // containing "@" counts as an email, and null means the form passes.
    return !mobile().matches("\\d{10}") ? "Enter a 10-digit mobile" : email().contains("@") ? null : "Enter an email";
  }
}
