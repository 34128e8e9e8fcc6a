// Part of the operator-API stand-in (see StubServer): the endpoints of issue #6.
package stubserver;

import com.google.gson.*;
import java.util.*;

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
      String id = r.body.getAsJsonObject("route").get("id").getAsString();
      String date = r.q("journeyDate");
      List<String> seats = new ArrayList<>();
      for (JsonElement e : r.body.getAsJsonArray("selectedSeats")) {
        seats.add(e.getAsJsonObject().get("seatNumber").getAsString());
      }
      if (!Collections.disjoint(server.taken(id, date), seats)) {
        throw new StubServer.ApiError(409, "A seat you chose was just taken. Please choose again.");
      }
      server.taken(id, date).addAll(seats);
      String orderId = server.newOrder(() -> {
        JsonObject user = new JsonObject();
        user.add("name", r.body.get("passengerName"));
        user.add("mobile", r.body.get("passengerMobile"));
        user.add("email", r.body.get("passengerEmail"));
        JsonObject booking = server.addBooking(id, date, seats.toArray(new String[0]), user);
        booking.add("paxDetailsList", r.body.get("paxDetailsList"));
        JsonObject paid = new JsonObject();
        paid.add("pnr", booking.get("pnrNumber"));
        return paid;
      });
      // Gateway rule: the "Night Rider" operator is paid through Mantis.
      JsonObject pg = new JsonObject();
      pg.addProperty("gateway", server.routes.get(id).get("operatorName").getAsString().equals("Night Rider") ? "mantis" : "default");
      pg.addProperty("orderId", orderId);
      JsonObject answer = new JsonObject();
      answer.addProperty("orderId", orderId);
      answer.addProperty("pgDetails", pg.toString());
      return answer;
    });
    // One pass (10 % off) per registered user.
    server.on("api/concessionPasses", r -> {
      JsonArray passes = new JsonArray();
      if (server.users.containsKey(r.q("mobile"))) {
        JsonObject pass = new JsonObject();
        pass.addProperty("passNumber", "CP" + r.q("mobile"));
        pass.add("name", server.users.get(r.q("mobile")).get("name"));
        pass.addProperty("discountPercent", 10);
        passes.add(pass);
      }
      return passes;
    });
    server.on("api/booking", r -> {
      if (!server.bookings.containsKey(r.q("pnr"))) {
        throw new StubServer.ApiError(404, "No booking with this PNR");
      }
      return server.bookings.get(r.q("pnr"));
    });
  }
}
