/*
 * Booking edit screen. load fetches the booking by PNR, then its modification charges, and
 * rebuilds the seats column with a multi-choice list of every seat on the route. Continue collects
 * the checked seats and opens ModifyBookingInfoActivity only when their count equals the booking's
 * seat count. A PNR from the intent starts loading at once.
 */
package com.fendadex.microid.microapps.module.editbooking;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.content.Context;
import android.content.Intent;
import android.widget.*;

import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.myaccount.AccountActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;

import java.util.*;

/** Edit booking: PNR -> booking and charges -> new seats on the same trip -> modify booking info. */
public class EditActivity extends AccountActivity {
  EditText pnr;
  LinearLayout seats;

  public static void start(Context context, String pnrNo) {
    Intent intent = new Intent(context, EditActivity.class);
    intent.putExtra("intent_pnr", pnrNo);
    context.startActivity(intent);
  }

  @Override protected void initViews() {
    pnr = edit(col, "PNR");
    pnr.setText(getIntent().getStringExtra("intent_pnr"));
    button(col, "Load booking", v -> load());
    // load clears and refills this column, so pressing Load again replaces the list instead of
    // stacking a second one.
    seats = column(col, -1);
    if (!val(pnr).isEmpty()) {
      load();
    }
  }

  void load() {
    // The calls are nested: charges are requested only after the booking arrives, and an error in
    // either goes to showError.
    call(api(this).booking(val(pnr)), b -> call(api(this).modificationCharges(b.pnrNumber()), c -> {
      // n is the count the new selection must match; for example, a booking with 2 seats needs
      // exactly 2 checked.
      int n = b.selectedSeats().size();
      List<Seat> all = b.route().seats();
      List<String> rows = new ArrayList<>();
      // The rows follow the order of all, so list position i maps to all.get(i) in the Continue
      // handler.
      for (Seat s : all) {
        rows.add("Seat " + s.seatNumber());
      }
      seats.removeAllViews();
      text(seats, "Pick " + n + " seats, charges Rs " + c.charges());
      ListView l = new ListView(this);
      l.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
      l.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
      button(seats, "Continue", v -> {
        List<Seat> picked = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
          if (l.isItemChecked(i)) {
            picked.add(all.get(i));
          }
        }
        // For example, with n = 2 and 3 seats checked, the toast appears and the screen stays.
        if (picked.size() == n) {
          // 200 is the request code for the result of the modify screen.
          ModifyBookingInfoActivity.start(this, b.route(), picked, b, c, 200);
        } else {
          showToast("Pick " + n + " seats");
        }
      });
      seats.addView(l);
    }, this::showError), this::showError);
  }
}
