// Part of the operator-API stand-in (see StubServer): the endpoints of issue #9.
package stubserver;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

final class WalletApi {
  private WalletApi() {}

  static void register(StubServer server) {
    JsonArray coupons = JsonParser.parseString("[{code:SAVE50,title:'Flat 50 off',discount:50},{code:OTP100,"
        + "title:'100 off, with OTP',discount:100,otpRequired:true},{code:OLD20,title:'20 off',discount:20,expired:1}]").getAsJsonArray();
    String policies = ",couponPolicyLists:[{amount:500,bonus:25},{amount:1000,bonus:50},{amount:2000,bonus:100}]}";
    JsonArray cards = JsonParser.parseString("[{cardNumber:PC1001,balance:500,owner:'9876543210'" + policies
        + ",{cardNumber:PC2002,balance:0,owner:''" + policies + "]").getAsJsonArray();
    server.on("api/coupons", r -> find(coupons, "expired", null));
    Map<String, String> waiting = new HashMap<>(); // mobile -> code of the offer waiting for its OTP
    // an offer needing an OTP answers discount 0 and its title until api/coupons/verifyOtp has the OTP
    StubServer.Handler apply = r -> {
      String mobile = r.q("mobile");
      String otp = r.q("otp");
      String code = otp == null ? r.q("code").toUpperCase() : waiting.get(mobile);
      JsonObject o = find(coupons, "code", code).stream().findFirst().orElse(null);
      if (o == null || o.has("expired") || otp != null && !otp.equals(server.otpFor(mobile))) {
        throw new StubServer.ApiError(400, o == null ? "Invalid coupon code" : otp == null ? "This coupon has expired" : "Wrong OTP");
      }
      boolean waits = otp == null && o.has("otpRequired");
      if (waits) {
        waiting.put(mobile, code);
        server.newOtp(mobile);
      }
      JsonObject a = new JsonObject();
      a.addProperty("code", code);
      a.addProperty("discount", waits ? 0 : Math.min(o.get("discount").getAsDouble(), Double.parseDouble(r.q("fare"))));
      a.add("message", o.get("title"));
      return a;
    };
    server.on("api/coupons/apply", apply);
    server.on("api/coupons/verifyOtp", apply);
    server.on("api/loyalty", r -> JsonParser.parseString("{points:" + server.bookings.values().stream()
        .filter(b -> r.q("mobile").equals(b.get("passengerMobile").getAsString()))
        .mapToInt(b -> b.get("totalFare").getAsInt() / 10).sum() + "}"));
    server.on("api/prepaidCards", r -> find(cards, "owner", r.q("mobile")));
    server.on("api/prepaidCards/activate", r -> {
      for (JsonObject c : find(cards, "cardNumber", r.q("cardNumber"))) {
        if (c.get("owner").getAsString().matches("|" + r.q("mobile"))) {
          c.addProperty("owner", r.q("mobile"));
          return c;
        }
      }
      throw new StubServer.ApiError(404, "No card with this number can be activated");
    });
    server.on("api/recharge", r -> {
      JsonObject c = find(cards, "cardNumber", r.q("cardNumber")).get(0);
      double credit = Double.parseDouble(r.q("amount")) + Double.parseDouble(r.q("bonus"));
      JsonObject pg = new JsonObject();
      pg.addProperty("gateway", "default");
      pg.addProperty("orderId", server.newOrder(() -> {
        c.addProperty("balance", c.get("balance").getAsDouble() + credit);
        return c.deepCopy();
      }));
      JsonObject a = pg.deepCopy();
      a.addProperty("pgDetails", pg.toString());
      return a;
    });
  }

  /** The objects whose field equals value (value null: that lack the field). */
  private static List<JsonObject> find(JsonArray all, String field, String value) {
    return all.asList().stream().map(JsonElement::getAsJsonObject).filter(o -> o.has(field)
        ? o.get(field).getAsString().equals(value) : value == null).collect(Collectors.toList());
  }
}
