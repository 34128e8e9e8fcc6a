// Part of the operator-API stand-in (see StubServer): the endpoints of issue #10.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

final class VoucherApi {
  private VoucherApi() {}

  static void register(StubServer s) {
    List<JsonObject> vouchers = new ArrayList<>();
    Map<String, JsonObject> phone = new HashMap<>();
    String[] keys = {"bookingId", "mobile", "passengerName", "fromCity", "toCity", "amount"};
    for (String[] p : new String[][] {{"PB501", "9876543210", "Asha Rao", "Mumbai", "Pune", "900"},
        {"PB502", "9123456789", "Ravi Kumar", "Pune", "Goa", "1300"}}) {
      JsonObject b = obj("journeyDate", LocalDate.now().plusDays(2).toString());
      for (int i = 0; i < keys.length; i++) {
        b.addProperty(keys[i], p[i]);
      }
      b.addProperty("status", "BOOKED");
      phone.put(p[0], b);
    }
    // agentId + LR number -> consignment status
    Map<String, String> consignments = new HashMap<>();
    consignments.put("31462LR7001", "In transit: left Mumbai hub, due at Pune tomorrow");
    consignments.put("31462LR7002", "Delivered at Pune");

    s.on("api/voucher", r -> {
      if (empty(r.q("name")) || empty(r.q("mobile"))) {
        throw new StubServer.ApiError(400, "Name and mobile are required");
      }
      JsonObject v = r.body.deepCopy();
      double fare = routes(s, v.getAsJsonObject("fromCity").get("name").getAsString(),
          v.getAsJsonObject("toCity").get("name").getAsString()).mapToDouble(x -> x.get("fare").getAsDouble())
          .min().orElseThrow(() -> new StubServer.ApiError(404, "No buses between these cities"));
      v.addProperty("fare", fare);
      v.addProperty("status", "OPEN");
      JsonObject o = obj("orderId", s.newOrder(() -> {
        v.addProperty("voucherNumber", s.nextId("VCH"));
        vouchers.add(v);
        return obj("voucherNumber", v.get("voucherNumber").getAsString());
      }));
      o.addProperty("fare", fare);
      return o;
    });
    s.on("api/vouchers", r -> {
      JsonArray a = new JsonArray();
      vouchers.stream().filter(v -> v.get("mobile").getAsString().equals(r.q("mobile"))).forEach(a::add);
      return a;
    });
    s.on("api/phoneBooking", r -> {
      JsonObject b = phone.get(r.q("bookingId"));
      if (b == null || !b.get("mobile").getAsString().equals(r.q("mobile"))) {
        throw new StubServer.ApiError(404, "No phone booking with this id and mobile");
      }
      if (b.has("pnrNumber")) {
        throw new StubServer.ApiError(409, "Already paid, PNR " + b.get("pnrNumber").getAsString());
      }
      JsonObject a = b.deepCopy();
      a.addProperty("orderId", s.newOrder(() -> {
        b.addProperty("status", "PAID");
        b.addProperty("pnrNumber", s.nextId("PNR"));
        return obj("pnr", b.get("pnrNumber").getAsString());
      }));
      return a;
    });
    s.on("api/lrStatus", r -> {
      String status = consignments.get(r.q("agentId") + r.q("lr").toUpperCase());
      if (status == null) {
        throw new StubServer.ApiError(404, "No consignment with LR number " + r.q("lr"));
      }
      return obj("status", status);
    });
    enquiry(s, "fullTruck", "FT", "from", "to", "weight", "mobile");
    enquiry(s, "busHire", "BH", "from", "to", "date", "seats", "mobile");
    s.on("api/trackBus", r -> {
      String date = LocalDate.parse(r.q("date")).toString();
      JsonArray a = new JsonArray();
      routes(s, r.q("from"), r.q("to")).forEach(x -> {
        JsonObject t = obj("routeId", x.get("id").getAsString());
        for (String k : new String[] {"operatorName", "departureTime", "arrivalTime"}) {
          t.add(k, x.get(k));
        }
        t.addProperty("busLiveUrl", "track/" + x.get("id").getAsString() + "/" + date);
        a.add(t);
      });
      return a;
    });
  }

  /** An enquiry endpoint: every field is required; answers a new enquiry id. */
  private static void enquiry(StubServer s, String name, String prefix, String... fields) {
    s.on("api/" + name, r -> {
      for (String f : fields) {
        if (empty(r.q(f))) {
          throw new StubServer.ApiError(400, "Missing " + f);
        }
      }
      return obj("id", s.nextId(prefix));
    });
  }

  private static Stream<JsonObject> routes(StubServer s, String from, String to) {
    return s.routes.values().stream().filter(x -> x.get("fromCity").getAsString().equals(from)
        && x.get("toCity").getAsString().equals(to));
  }

  private static boolean empty(String v) {
    return v == null || v.trim().isEmpty();
  }

  private static JsonObject obj(String key, String value) {
    JsonObject o = new JsonObject();
    o.addProperty(key, value);
    return o;
  }
}
