// Part of the operator-API stand-in (see StubServer): site content and pages, city pairs, offers and sign-in.
package stubserver;

import com.google.gson.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import javax.imageio.ImageIO;

final class HomeApi {
  /** The operator's four web roots, all answering for the same operator. */
  static final Set<String> SITES = new HashSet<>(Arrays.asList(
      "busoperator.example", "coachline.example", "travels.example", "travelco.example"));

  private HomeApi() {}

  static void register(StubServer server) {
    server.on("api/menu", r -> {
      JsonArray menu = new JsonArray();
      if (known(r)) {
        for (String item : new String[] {"busBooking", "gdsInventory", "cargo"}) {
          JsonObject o = new JsonObject();
          o.addProperty("item", item);
          menu.add(o);
        }
      }
      return menu;
    });
    server.on("api/gallery", r -> {
      JsonArray images = new JsonArray();
      if (known(r)) {
        for (int i = 1; i <= 3; i++) {
          JsonObject o = new JsonObject();
          o.addProperty("imageUrl", server.baseUrl() + "images/gallery" + i + ".png");
          images.add(o);
        }
      }
      return images;
    });
    server.on("api/cityPairs", r -> pairs(server.cityPairs));
    server.on("api/popularCityPairs", r -> pairs(server.popularCityPairs));
    server.on("api/offers", r -> {
      JsonArray offers = new JsonArray();
      if (known(r)) {
        JsonObject o = new JsonObject();
        o.addProperty("header", "Monsoon offer");
        o.addProperty("text", "Use code <b>RAIN10</b> for 10% off");
        offers.add(o);
      }
      return offers;
    });
    server.on("api/page", r -> {
      String name = r.q("name");
      String site = r.q("website");
      String text;
      switch (name) {
        case "about": text = "<h2>About us</h2><p>" + site + " runs daily buses across the region.</p>"; break;
        case "tnc": text = "<h2>Terms</h2><p>Tickets of " + site + " are valid on the booked trip only.</p>"; break;
        case "privacy": text = "<h2>Privacy</h2><p>" + site + " keeps your mobile and email to send your tickets.</p>"; break;
        case "contact": text = "<p>Agent " + r.q("agentId") + ": call 555-0100, write to help@" + site + "</p>"; break;
        case "additional": text = "<p>Carry a photo id. Luggage up to 15 kg is free.</p>"; break;
        default: throw new StubServer.ApiError(404, "No page " + name);
      }
      JsonObject page = new JsonObject();
      page.addProperty("text", text);
      return page;
    });
    server.on("api/login/otp", r -> {
      String mobile = r.q("mobile");
      if (mobile == null || !mobile.matches("\\d{10}")) {
        throw new StubServer.ApiError(400, "Enter a valid 10-digit mobile number");
      }
      server.newOtp(mobile);
      JsonObject o = new JsonObject();
      o.addProperty("mobile", mobile);
      return o;
    });
    server.on("api/login/verify", r -> {
      String mobile = r.q("mobile");
      String otp = server.otpFor(mobile);
      if (otp == null || !otp.equals(r.q("otp"))) {
        throw new StubServer.ApiError(401, "Invalid OTP");
      }
      JsonObject user = server.users.get(mobile);
      if (user == null) {
        user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("name", "");
        user.addProperty("email", "");
        server.users.put(mobile, user);
      }
      JsonObject answer = user.deepCopy();
      answer.addProperty("newUser", user.get("name").getAsString().isEmpty());
      return answer;
    });
    server.on("api/profile", r -> {
      JsonObject user = server.users.get(r.q("mobile"));
      if (user == null) {
        throw new StubServer.ApiError(404, "Unknown user");
      }
      user.addProperty("name", r.q("name"));
      user.addProperty("email", r.q("email"));
      return user;
    });
    server.on("api/deleteAccount", r -> {
      if (server.users.remove(r.q("mobile")) == null) {
        throw new StubServer.ApiError(404, "Unknown user");
      }
      return new JsonObject();
    });
  }

  /** The operator site's pages the app opens: gallery images, a route's map, covidsafe, feedback. */
  static Object page(StubServer server, String path) {
    JsonObject route = server.routes.get(path.replace("maps/", ""));
    String text;
    if (path.matches("images/gallery\\d+\\.png")) {
      BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
      Graphics g = image.getGraphics();
      g.setColor(Color.getHSBColor(path.hashCode() % 10 / 10f, .6f, .8f));
      g.fillRect(0, 0, 160, 90);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      try {
        ImageIO.write(image, "png", png);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      return png.toByteArray();
    } else if (path.startsWith("maps/") && route != null) {
      text = "<h2>" + route.get("fromCity").getAsString() + " to " + route.get("toCity").getAsString() + "</h2>"
          + route.get("operatorName").getAsString() + ", " + route.get("departureTime").getAsString() + " - "
          + route.get("arrivalTime").getAsString();
      for (String points : new String[] {"pickups", "dropoffs"}) {
        text += "<p>" + points + ":";
        for (JsonElement p : route.getAsJsonArray(points)) {
          text += " " + p.getAsJsonObject().get("name").getAsString() + " " + p.getAsJsonObject().get("time").getAsString() + ";";
        }
      }
    } else if (path.equals("covidsafe")) {
      text = "<h2>Travel safe</h2>Masks on board; every bus is cleaned after each trip.";
    } else if (path.equals("feedback")) {
      text = "<h2>Feedback</h2>Tell us about your trip: call 555-0100 or write to help@busoperator.example.";
    } else {
      throw new StubServer.ApiError(404, "No such page: " + path);
    }
    return "<html><body>" + text + "</body></html>";
  }

  private static boolean known(StubServer.Request r) {
    return SITES.contains(r.q("website"));
  }

  private static JsonArray pairs(List<String[]> pairs) {
    JsonArray a = new JsonArray();
    for (String[] p : pairs) {
      a.add(StubServer.pair(p));
    }
    return a;
  }
}
