// Part of the operator-API stand-in (see StubServer): the endpoints of issue #7.
package stubserver;

import com.google.gson.*;
import java.util.*;

final class AccountApi {
  private AccountApi() {}

  /** The booking; if open, only a confirmed trip still to come (it may be cancelled or modified). */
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

  static JsonObject route(StubServer s, JsonObject b) {
    return s.routeOn(b.getAsJsonObject("route").get("id").getAsString(), b.get("journeyDate").getAsString());
  }

  static Set<String> taken(StubServer s, JsonObject b) {
    return s.taken(b.getAsJsonObject("route").get("id").getAsString(), b.get("journeyDate").getAsString());
  }

  static Set<String> seats(JsonObject o) {
    Set<String> seats = new LinkedHashSet<>();
    for (JsonElement e : o.getAsJsonArray("selectedSeats")) {
      seats.add(e.getAsJsonObject().get("seatNumber").getAsString());
    }
    return seats;
  }

  static void register(StubServer s) {
    s.on("api/booking", r -> {
      JsonObject b = booking(s, r.q("pnr"), false).deepCopy();
      b.add("route", route(s, b));
      return b;
    });
    s.on("api/bookings", r -> {
      JsonArray list = new JsonArray();
      s.bookings.values().stream().filter(b -> b.get("passengerMobile").getAsString().equals(r.q("mobile")))
          .forEach(list::add);
      return list;
    });
    // With quote=true it only answers the refund.
    s.on("api/booking/cancel", r -> {
      JsonObject b = booking(s, r.q("pnr"), true);
      JsonObject o = new JsonObject();
      o.addProperty("refund", Math.round(b.get("totalFare").getAsDouble() * 0.9));
      if (r.q("quote") == null) {
        taken(s, b).removeAll(seats(b));
        b.addProperty("status", "CANCELLED");
      }
      return o;
    });
    s.on("api/feedback", r -> {
      if (r.q("comment").trim().isEmpty()) {
        throw new StubServer.ApiError(400, "Please write your feedback");
      }
      JsonObject o = new JsonObject();
      o.addProperty("id", s.nextId("FB"));
      return o;
    });
    s.on("api/referral", r -> {
      String code = "REF" + s.users.get(r.q("mobile")).get("mobile").getAsString().substring(6);
      JsonObject o = new JsonObject();
      o.addProperty("code", code);
      o.addProperty("text", "Book with my code " + code + " and get Rs 50 off your first trip");
      return o;
    });
  }
}
