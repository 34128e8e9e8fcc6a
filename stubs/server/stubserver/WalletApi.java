// Part of the operator-API stand-in (see StubServer): coupons, loyalty and prepaid cards.
package stubserver;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

final class WalletApi {
  private WalletApi() {}

  static void register(StubServer server) {
    JsonObject coupons = JsonParser.parseString("{SAVE50:{code:SAVE50,title:'Flat 50 off',discount:50},OTP100:{code:OTP100,"
        + "title:'100 off, with OTP',discount:100,otpRequired:true},OLD20:{code:OLD20,title:'20 off',discount:20,expired:1}}")
        .getAsJsonObject();
    String policies = "',couponPolicyLists:[{amount:500,bonus:25},{amount:1000,bonus:50},{amount:2000,bonus:100}]}";
    JsonObject cards = JsonParser.parseString("{PC1001:{cardNumber:PC1001,balance:500,owner:'9876543210" + policies
        + ",PC2002:{cardNumber:PC2002,balance:0,owner:'" + policies + "}").getAsJsonObject();
    server.on("api/coupons", r -> coupons.asMap().values().stream().filter(o -> !o.getAsJsonObject().has("expired"))
        .collect(Collectors.toList()));
    Map<String, String> waiting = new HashMap<>(); // mobile -> code of the offer waiting for its OTP
    // an offer needing an OTP answers discount 0 and its title until api/coupons/verifyOtp gets the OTP
    StubServer.Handler apply = r -> {
      String mobile = r.q("mobile");
      String otp = r.q("otp");
      String code = otp == null ? r.q("code").toUpperCase() : waiting.get(mobile);
      JsonObject o = coupons.getAsJsonObject(code);
      if (o == null || o.has("expired") || otp != null && !otp.equals(server.otpFor(mobile))) {
        throw new StubServer.ApiError(400, otp != null ? "Wrong OTP" : o == null ? "Invalid coupon code" : "This coupon has expired");
      }
      boolean waits = otp == null && o.has("otpRequired");
      if (waits) {
        waiting.put(mobile, code);
        server.newOtp(mobile);
      }
      JsonObject a = new JsonObject();
      a.addProperty("code", code);
      a.addProperty("discount", waits ? 0 : o.get("discount").getAsDouble());
      a.add("message", o.get("title"));
      return a;
    };
    server.on("api/coupons/apply", apply);
    server.on("api/coupons/verifyOtp", apply);
    server.on("api/loyalty", r -> JsonParser.parseString("{points:" + server.bookings.values().stream()
        .filter(b -> r.q("mobile").equals(b.get("passengerMobile").getAsString()))
        .mapToInt(b -> b.get("totalFare").getAsInt() / 10).sum() + "}"));
    server.on("api/prepaidCards", r -> cards.asMap().values().stream()
        .filter(c -> c.getAsJsonObject().get("owner").getAsString().equals(r.q("mobile"))).collect(Collectors.toList()));
    server.on("api/prepaidCards/activate", r -> {
      JsonObject c = cards.getAsJsonObject(r.q("cardNumber"));
      if (c == null || !Arrays.asList("", r.q("mobile")).contains(c.get("owner").getAsString())) {
        throw new StubServer.ApiError(404, "Unknown card number");
      }
      c.addProperty("owner", r.q("mobile"));
      return c;
    });
    server.on("api/recharge", r -> {
      JsonObject c = cards.getAsJsonObject(r.q("cardNumber"));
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
}
