// Part of the operator-API stand-in (see StubServer): the endpoints of issue #6.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class BookingApi {
  private BookingApi() {}

  static void register(StubServer server) {
    server.on("api/routes", r -> {
      JsonArray list = new JsonArray();
      for (JsonObject route : server.routes.values()) {
        if (route.get("fromCity").getAsString().equals(r.q("from")) && route.get("toCity").getAsString().equals(r.q("to"))) {
          list.add(server.routeOn(route.get("id").getAsString(), r.q("date")));
        }
      }
      return list;
    });
    server.on("api/holdSeats", r -> {
      JsonObject b = r.body;
      String id = b.getAsJsonObject("route").get("id").getAsString();
      String date = r.q("journeyDate");
      Set<String> taken = server.taken(id, date);
      List<String> seats = new ArrayList<>();
      for (JsonElement e : b.getAsJsonArray("selectedSeats")) {
        String seat = e.getAsJsonObject().get("seatNumber").getAsString();
        if (taken.contains(seat)) {
          throw new StubServer.ApiError(409, "Seat " + seat + " was just taken. Please choose again.");
        }
        seats.add(seat);
      }
      taken.addAll(seats);
      String orderId = server.newOrder(() -> {
        JsonObject user = new JsonObject();
        user.addProperty("name", r.q("passengerName"));
        user.addProperty("mobile", r.q("passengerMobile"));
        user.addProperty("email", r.q("passengerEmail"));
        JsonObject booking = server.addBooking(id, date, seats.toArray(new String[0]), user);
        for (String key : new String[] {"paxDetailsList", "pickup", "dropoff"}) {
          booking.add(key, b.get(key));
        }
        booking.addProperty("totalFare", booking.get("totalFare").getAsDouble() - b.get("couponDiscount").getAsDouble());
        JsonObject paid = new JsonObject();
        paid.add("pnr", booking.get("pnrNumber"));
        return paid;
      });
      // Deterministic gateway rule: the "Night Rider" operator is paid through Mantis.
      JsonObject pg = new JsonObject();
      pg.addProperty("gateway", "Night Rider".equals(server.routes.get(id).get("operatorName").getAsString()) ? "mantis" : "default");
      pg.addProperty("orderId", orderId);
      JsonObject answer = new JsonObject();
      answer.addProperty("orderId", orderId);
      answer.addProperty("pgDetails", pg.toString());
      return answer;
    });
    server.on("api/concessionPasses", r -> {
      JsonArray passes = new JsonArray();
      JsonObject user = server.users.get(r.q("mobile"));
      if (user != null) {
        JsonObject pass = new JsonObject();
        pass.addProperty("passNumber", "CP" + r.q("mobile").substring(6));
        pass.add("name", user.get("name"));
        pass.addProperty("discountPercent", 10);
        passes.add(pass);
      }
      return passes;
    });
    server.on("api/booking", r -> {
      JsonObject booking = server.bookings.get(r.q("pnr"));
      if (booking == null) {
        throw new StubServer.ApiError(404, "No booking with PNR " + r.q("pnr"));
      }
      return booking;
    });
  }
}
