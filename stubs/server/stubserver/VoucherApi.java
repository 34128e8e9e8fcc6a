// Part of the operator-API stand-in (see StubServer): vouchers, phone booking, cargo, bus hire and track bus.
package stubserver;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Stream;

final class VoucherApi {
  private VoucherApi() {}

  static void register(StubServer s) {
    JsonArray vouchers = new JsonArray();
    Map<String, JsonObject> phone = new HashMap<>();
    for (String b : new String[] {"PB501,9876543210,Asha Rao,Mumbai,Pune", "PB502,9123456789,Ravi Kumar,Pune,Goa"}) {
      phone.put(b.substring(0, 5), s.gson.fromJson(String.format("{bookingId:%s,mobile:'%s',passengerName:'%s',"
          + "fromCity:%s,toCity:%s,amount:900,journeyDate:'2030-01-01'}", (Object[]) b.split(",")), JsonObject.class));
    }
    Map<String, String> lr = new HashMap<>(); // agentId + LR number -> consignment status
    lr.put("31462LR7001", "In transit: left Mumbai hub");
    lr.put("31462LR7002", "Delivered at Pune");
    s.on("api/voucher", r -> {
      JsonObject v = r.body;
      v.add("fare", routes(s, v.getAsJsonObject("fromCity").get("name"), v.getAsJsonObject("toCity").get("name"))
          .findFirst().get().get("fare"));
      v.addProperty("status", "OPEN");
      v.addProperty("orderId", s.newOrder(() -> {
        v.addProperty("voucherNumber", s.nextId("VCH"));
        vouchers.add(v);
        return v.deepCopy();
      }));
      return v;
    });
    s.on("api/vouchers", r -> {
      JsonArray a = new JsonArray();
      vouchers.forEach(v -> {
        if (v.toString().contains("\"mobile\":\"" + r.q("mobile") + "\"")) {
          a.add(v);
        }
      });
      return a;
    });
    s.on("api/phoneBooking", r -> {
      JsonObject b = phone.get(r.q("bookingId"));
      if (b == null || !b.get("mobile").getAsString().equals(r.q("mobile")) || b.has("pnrNumber")) {
        throw new StubServer.ApiError(404, "No unpaid phone booking with this id and mobile");
      }
      JsonObject a = b.deepCopy();
      a.addProperty("orderId", s.newOrder(() -> {
        b.addProperty("pnrNumber", s.nextId("PNR"));
        return b.deepCopy();
      }));
      return a;
    });
    s.on("api/lrStatus", r -> {
      String status = lr.get(r.q("agentId") + r.q("lr"));
      if (status == null) {
        throw new StubServer.ApiError(404, "No consignment with LR number " + r.q("lr"));
      }
      return one("status", status);
    });
    s.on("api/fullTruck", r -> one("id", s.nextId("FT")));
    s.on("api/busHire", r -> one("id", s.nextId("BH")));
    s.on("api/trackBus", r -> {
      JsonArray a = new JsonArray();
      routes(s, new JsonPrimitive(r.q("from")), new JsonPrimitive(r.q("to"))).forEach(x -> {
        x = x.deepCopy();
        x.add("routeId", x.get("id"));
        a.add(x);
      });
      return a;
    });
  }

  private static Stream<JsonObject> routes(StubServer s, JsonElement from, JsonElement to) {
    return s.routes.values().stream().filter(x -> x.get("fromCity").equals(from) && x.get("toCity").equals(to));
  }

  private static JsonObject one(String key, String value) {
    JsonObject o = new JsonObject();
    o.addProperty(key, value);
    return o;
  }
}
