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
import org.robolectric.shadows.*;

public class ModifyTest extends ServerTest {

  @Test public void editSeatsModifyAndPay() throws Exception {
    String[] pnr = server.bookings.keySet().toArray(new String[0]);
    String date = server.bookings.get(pnr[0]).get("journeyDate").getAsString();
    EditActivity e = open(EditActivity.class, "intent_pnr", "");
    View v = root(e);
    type(v, "PNR", pnr[1]);
    click(v, "Load booking");
    await(() -> ShadowDialog.getLatestDialog() != null);
    assertTrue(dialog().startsWith("Only a confirmed upcoming"));
    type(v, "PNR", pnr[0]);
    click(v, "Load booking");
    await(() -> shown(v).contains("Modification charges Rs 90"));
    click(v, "Continue");
    assertEquals("Pick 2 seats", ShadowToast.getTextOfLatestToast());
    ListView seats = find(v, ListView.class);
    assertEquals(12, seats.getCount());
    seats.setItemChecked(5, true);
    seats.setItemChecked(7, true);
    click(v, "Continue");
    ModifyBookingInfoActivity m = next(e);
    Spinner drop = find(m.findViewById(R.id.acc_drop), Spinner.class);
    assertEquals(0, find(m.findViewById(R.id.acc_pick), Spinner.class).getSelectedItemPosition());
    drop.setSelection(1);
    click(root(m), "Proceed");
    await(() -> shadowOf(m).peekNextStartedActivity() != null);
    ShadowActivity.IntentForResult pay = shadowOf(m).getNextStartedActivityForResult();
    assertEquals(201, pay.requestCode);
    for (boolean approved : new boolean[] {false, true}) {
      server.approvePayments(approved);
      ModifyCheckoutActivity c = launch(ModifyCheckoutActivity.class, pay.intent);
      click(root(c), "Pay");
      await(c::isFinishing);
      Intent result = shadowOf(c).getNextStartedActivity();
      assertEquals(approved ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
          result.getIntExtra("intent_transaction_status", 9));
      assertTrue(result.getBooleanExtra("intent_modified_success_called", false));
      assertEquals(approved ? "[6, 8]" : "[5, 6, 8]", server.taken("R1", date).toString());
    }
    assertEquals("Pune Railway Station", server.bookings.get(pnr[0]).getAsJsonObject("dropoff").get("name").getAsString());
  }
}
