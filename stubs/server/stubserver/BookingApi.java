// Part of the operator-API stand-in (see StubServer): routes, seat holds and concession passes.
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
      r.body.getAsJsonArray("selectedSeats").forEach(e -> seats.add(e.getAsJsonObject().get("seatNumber").getAsString()));
      if (!Collections.disjoint(server.taken(id, date), seats)) {
        throw new StubServer.ApiError(409, "Seat taken, please choose again");
      }
      server.taken(id, date).addAll(seats);
      JsonObject user = new JsonObject();
      for (String key : new String[] {"Name", "Mobile", "Email"}) {
        user.add(key.toLowerCase(), r.body.get("passenger" + key));
      }
      String orderId = server.newOrder(() -> {
        JsonObject booking = server.addBooking(id, date, seats.toArray(new String[0]), user);
        for (String k : new String[] {"pickup", "dropoff", "paxDetailsList"}) {
          booking.add(k, r.body.get(k));
        }
        booking.addProperty("totalFare", booking.get("totalFare").getAsDouble() - r.body.get("couponDiscount").getAsDouble());
        JsonObject paid = new JsonObject();
        paid.add("pnr", booking.get("pnrNumber"));
        return paid;
      }, () -> server.taken(id, date).removeAll(seats));
      // "Night Rider" is paid through Mantis.
      boolean mantis = server.routes.get(id).get("operatorName").getAsString().equals("Night Rider");
      JsonObject answer = new JsonObject();
      answer.addProperty("orderId", orderId);
      answer.addProperty("pgDetails", "{\"gateway\":\"" + (mantis ? "mantis" : "default") + "\",\"orderId\":\"" + orderId + "\"}");
      return answer;
    });
    server.on("api/concessionPasses", r -> {
      JsonArray passes = new JsonArray();
      if (server.users.containsKey(r.q("mobile"))) {
        JsonObject pass = new JsonObject();
        pass.addProperty("passNumber", "CP" + r.q("mobile"));
        passes.add(pass);
      }
      return passes;
    });
  }
}
