package com.fendadex.microid.microapps.module.myaccount;

import static com.fendadex.microid.microapps.module.myaccount.AccountTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.ServerTest;
import com.fendadex.microid.microapps.module.editbooking.EditActivity;
import com.fendadex.microid.microapps.module.modifybooking.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ModifyTest extends ServerTest {

  @Test public void editModifyPayAndSwapSeats() throws Exception {
    String[] pnr = server.bookings.keySet().toArray(new String[0]);
    View v = open(EditActivity.class, "intent_pnr", pnr[1]);
    awaitError("Only a confirmed upcoming");
    type(v, "PNR", pnr[0]);
    click(v, "Load booking");
    await(() -> shown(v).contains("Modification charges Rs 90"));
    click(v, "Continue");
    assertEquals("Pick 2 seats", ShadowToast.getTextOfLatestToast());
    ListView seats = find(v, ListView.class);
    seats.setItemChecked(5, true);
    seats.setItemChecked(7, true);
    click(v, "Continue");
    Activity m = next((Activity) v.getContext());
    assertEquals(0, find(m.findViewById(R.id.acc_pick), Spinner.class).getSelectedItemPosition());
    find(m.findViewById(R.id.acc_drop), Spinner.class).setSelection(1);
    click(root(m), "Proceed");
    await(() -> shadowOf(m).peekNextStartedActivity() != null);
    Intent pay = shadowOf(m).getNextStartedActivity();
    for (int paid = 0; paid < 2; paid++) {
      server.approvePayments(paid > 0);
      View c = root(launch(ModifyCheckoutActivity.class, pay));
      click(c, "Pay");
      await(() -> shadowOf((Activity) c.getContext()).peekNextStartedActivity() != null);
      assertEquals(paid > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
          shadowOf((Activity) c.getContext()).getNextStartedActivity().getIntExtra("intent_transaction_status", 9));
      assertEquals(paid > 0 ? "[6, 8]" : "[5, 6, 8]",
          server.taken("R1", server.bookings.get(pnr[0]).get("journeyDate").getAsString()).toString());
    }
    assertEquals("Pune Railway Station", server.bookings.get(pnr[0]).getAsJsonObject("dropoff").get("name").getAsString());
  }
}
