// Part of the operator-API stand-in (see StubServer): bookings, cancellation, feedback and referral.
package stubserver;

import com.google.gson.*;
import java.util.*;

final class AccountApi {
  private AccountApi() {}

  /** The booking; if open, only a confirmed trip to come (one that may change). */
  static JsonObject booking(StubServer s, String pnr, boolean open) {
    JsonObject b = s.bookings.get(pnr);
    if (b == null) {
      throw new StubServer.ApiError(404, "No booking with PNR " + pnr);
    }
    if (open && !(b.get("upcoming").getAsBoolean() && "CONFIRMED".equals(b.get("status").getAsString()))) {
      throw new StubServer.ApiError(400, "Only a confirmed upcoming booking can be changed");
    }
    return b;
  }

  static Set<String> taken(StubServer s, JsonObject b) {
    return s.taken(b.getAsJsonObject("route").get("id").getAsString(), b.get("journeyDate").getAsString());
  }

  static Set<String> seats(JsonObject o) {
    Set<String> seats = new HashSet<>();
    o.getAsJsonArray("selectedSeats").forEach(e -> seats.add(e.getAsJsonObject().get("seatNumber").getAsString()));
    return seats;
  }

  static JsonObject answer(String key, Object value) {
    return new Gson().toJsonTree(Collections.singletonMap(key, value)).getAsJsonObject();
  }

  static void register(StubServer s) {
    s.on("api/booking", r -> booking(s, r.q("pnr"), false));
    s.on("api/bookings", r -> s.bookings.values().stream()
        .filter(b -> b.get("passengerMobile").getAsString().equals(r.q("mobile"))).toArray());
    // With quote=true it only answers the refund.
    s.on("api/booking/cancel", r -> {
      JsonObject b = booking(s, r.q("pnr"), true);
      if (r.q("quote") == null) {
        taken(s, b).removeAll(seats(b));
        b.addProperty("status", "CANCELLED");
      }
      return answer("refund", Math.round(b.get("totalFare").getAsDouble() * 0.9));
    });
    s.on("api/feedback", r -> answer("id", s.nextId("FB")));
    s.on("api/referral", r -> {
      Map<String, String> o = new HashMap<>();
      o.put("code", "REF" + r.q("mobile").substring(6));
      o.put("text", "Book with my code " + o.get("code") + " for Rs 50 off");
      return o;
    });
  }
}
