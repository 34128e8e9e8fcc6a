// Part of the operator-API stand-in (see StubServer): booking changes.
package stubserver;

import com.google.gson.*;
import java.util.*;

final class ModifyApi {
  private ModifyApi() {}

  static void register(StubServer s) {
    s.on("api/booking/modificationCharges", r -> {
      JsonObject o = AccountApi.answer("pnrNumber", r.q("pnr"));
      o.addProperty("charges", Math.round(AccountApi.booking(s, r.q("pnr"), true).get("totalFare").getAsDouble() * 0.1));
      return o;
    });
    // Holds the new seats (the booking's own count as free); paying moves the booking onto them.
    s.on("api/modifyBooking", r -> {
      String pnr = r.body.getAsJsonObject("bookingDetails").get("pnrNumber").getAsString();
      JsonObject b = AccountApi.booking(s, pnr, true);
      Set<String> taken = AccountApi.taken(s, b);
      Set<String> old = AccountApi.seats(b);
      Set<String> chosen = AccountApi.seats(r.body);
      for (String seat : chosen) {
        if (taken.contains(seat) && !old.contains(seat)) {
          throw new StubServer.ApiError(409, "Seat " + seat + " is taken");
        }
      }
      taken.addAll(chosen);
      String id = s.newOrder(() -> {
        old.removeAll(chosen);
        taken.removeAll(old);
        for (String k : new String[] {"selectedSeats", "pickup", "dropoff"}) {
          b.add(k, r.body.get(k));
        }
        return AccountApi.answer("pnr", pnr);
      }, () -> {
        chosen.removeAll(old);
        taken.removeAll(chosen);
      });
      JsonObject o = AccountApi.answer("orderId", id);
      JsonObject pg = AccountApi.answer("orderId", id);
      pg.addProperty("gateway", "default");
      o.addProperty("pgDetails", pg.toString());
      return o;
    });
  }
}
