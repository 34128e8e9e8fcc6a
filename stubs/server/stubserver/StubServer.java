// Stand-in for the bus operator's HTTP API and site (its server cannot be had here): a JDK
// HttpServer on 127.0.0.1 whose answers are computed from in-memory state seeded at start.
// Two parts are plain stand-ins: sign-in (a random OTP per mobile, readable only through otpFor)
// and the payment gateway (every payment fails unless a test calls approvePayments(true)).
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Supplier;

public class StubServer {
  /** One request: its query parameters and JSON body. */
  public static class Request {
    public final Map<String, String> query = new HashMap<>();
    public JsonObject body = new JsonObject();

    public String q(String name) {
      String v = query.get(name);
      if (v == null && body.has(name) && !body.get(name).isJsonNull()) {
        v = body.get(name).getAsString();
      }
      return v;
    }
  }

  /** An answer with an HTTP error status and {"error": message}. */
  public static class ApiError extends RuntimeException {
    final int status;

    public ApiError(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  public interface Handler {
    Object handle(Request request);
  }

  public final Gson gson = new Gson();
  final SecureRandom random = new SecureRandom();
  private final HttpServer http;
  private final Map<String, Handler> handlers = new HashMap<>();

  // state
  public final List<String[]> cityPairs = new ArrayList<>();
  public final List<String[]> popularCityPairs = new ArrayList<>();
  /** routeId -> route (without per-date seat availability). */
  public final Map<String, JsonObject> routes = new LinkedHashMap<>();
  /** routeId|date -> seats held or booked. */
  public final Map<String, Set<String>> takenSeats = new HashMap<>();
  /** pnr -> booking, in the shape of the app's BookingDetails. */
  public final Map<String, JsonObject> bookings = new LinkedHashMap<>();
  /** mobile -> {mobile,name,email}. */
  public final Map<String, JsonObject> users = new HashMap<>();
  private final Map<String, String> otps = new HashMap<>();
  /** orderId -> what a paid order does; answers the fields the payment result adds. */
  private final Map<String, Supplier<JsonObject>> orders = new HashMap<>();
  /** orderId -> what frees the seats an order holds. */
  private final Map<String, Runnable> releases = new HashMap<>();
  private volatile boolean paymentsApproved;
  private int sequence = 1000;

  public static StubServer start() throws IOException {
    StubServer server = new StubServer();
    server.http.start();
    return server;
  }

  private StubServer() throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/", this::serve);
    seed();
    HomeApi.register(this);
    BookingApi.register(this);
    AccountApi.register(this);
    ModifyApi.register(this);
    WalletApi.register(this);
    VoucherApi.register(this);
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  public void stop() {
    http.stop(0);
  }

  public void on(String path, Handler handler) {
    handlers.put(path, handler);
  }

  /** Sign-in stand-in: the OTP last sent to this mobile (for tests and runs only). */
  public String otpFor(String mobile) {
    return otps.get(mobile);
  }

  public String newOtp(String mobile) {
    String otp = String.valueOf(100000 + random.nextInt(900000));
    otps.put(mobile, otp);
    return otp;
  }

  /** Billing stand-in: payments fail unless a test approves them. */
  public void approvePayments(boolean approve) {
    paymentsApproved = approve;
  }

  public synchronized String nextId(String prefix) {
    return prefix + (++sequence);
  }

  /** Registers an order; paying it runs onPaid (unless the billing stand-in refuses). */
  public String newOrder(Supplier<JsonObject> onPaid) {
    String orderId = nextId("ORD");
    orders.put(orderId, onPaid);
    return orderId;
  }

  /** An order that holds something: a refused payment runs release and ends the order. */
  public String newOrder(Supplier<JsonObject> onPaid, Runnable release) {
    String orderId = newOrder(onPaid);
    releases.put(orderId, release);
    return orderId;
  }

  JsonObject pay(Request request) {
    Supplier<JsonObject> order = orders.get(request.q("orderId"));
    if (order == null) {
      throw new ApiError(404, "Unknown order");
    }
    JsonObject result = new JsonObject();
    if (!paymentsApproved) {
      Runnable release = releases.remove(request.q("orderId"));
      if (release != null) {
        orders.remove(request.q("orderId"));
        release.run();
      }
      result.addProperty("status", "failed");
      return result;
    }
    orders.remove(request.q("orderId"));
    result = order.get();
    result.addProperty("status", "success");
    return result;
  }

  public Set<String> taken(String routeId, String date) {
    return takenSeats.computeIfAbsent(routeId + "|" + date, k -> new HashSet<>());
  }

  /** The route as the app sees it on a date: each seat's availability and the seats left. */
  public JsonObject routeOn(String routeId, String date) {
    JsonObject route = routes.get(routeId).deepCopy();
    Set<String> taken = taken(routeId, date);
    int left = 0;
    for (JsonElement e : route.getAsJsonArray("seats")) {
      JsonObject seat = e.getAsJsonObject();
      boolean free = !taken.contains(seat.get("seatNumber").getAsString());
      seat.addProperty("available", free);
      left += free ? 1 : 0;
    }
    route.addProperty("seatsAvailable", left);
    return route;
  }

  public static JsonObject city(String name) {
    JsonObject city = new JsonObject();
    city.addProperty("name", name);
    return city;
  }

  public static JsonObject pair(String[] pair) {
    JsonObject o = new JsonObject();
    o.add("fromCity", city(pair[0]));
    o.add("toCity", city(pair[1]));
    return o;
  }

  private void seed() {
    String[][] pairs = {{"Mumbai", "Pune"}, {"Pune", "Mumbai"}, {"Mumbai", "Goa"}, {"Goa", "Mumbai"},
        {"Mumbai", "Nashik"}, {"Nashik", "Mumbai"}, {"Pune", "Goa"}, {"Bangalore", "Goa"}};
    for (String[] p : pairs) {
      cityPairs.add(p);
      for (int i = 0; i < 2; i++) {
        addRoute(p[0], p[1], i);
      }
    }
    popularCityPairs.add(pairs[0]);
    popularCityPairs.add(pairs[2]);
    JsonObject user = new JsonObject();
    user.addProperty("mobile", "9876543210");
    user.addProperty("name", "Asha Rao");
    user.addProperty("email", "asha@example.com");
    users.put("9876543210", user);
    addBooking("R1", LocalDate.now().plusDays(3).toString(), new String[] {"5", "6"}, user);
    addBooking("R2", LocalDate.now().minusDays(10).toString(), new String[] {"7"}, user);
  }

  /** A confirmed booking of these seats (taken from then on); answers it. */
  public JsonObject addBooking(String routeId, String date, String[] seats, JsonObject user) {
    JsonObject route = routes.get(routeId);
    JsonObject b = new JsonObject();
    b.addProperty("pnrNumber", nextId("PNR"));
    b.addProperty("status", "CONFIRMED");
    b.add("route", routeOn(routeId, date));
    b.add("fromCity", city(route.get("fromCity").getAsString()));
    b.add("toCity", city(route.get("toCity").getAsString()));
    b.addProperty("journeyDate", date);
    JsonArray chosen = new JsonArray();
    JsonArray pax = new JsonArray();
    double total = 0;
    for (String number : seats) {
      for (JsonElement e : route.getAsJsonArray("seats")) {
        if (e.getAsJsonObject().get("seatNumber").getAsString().equals(number)) {
          chosen.add(e);
          total += e.getAsJsonObject().get("fare").getAsDouble();
        }
      }
      JsonObject p = new JsonObject();
      p.addProperty("seatNumber", number);
      p.addProperty("name", user.get("name").getAsString());
      p.addProperty("age", 30);
      p.addProperty("gender", "F");
      pax.add(p);
      taken(routeId, date).add(number);
    }
    b.add("selectedSeats", chosen);
    b.add("pickup", route.getAsJsonArray("pickups").get(0));
    b.add("dropoff", route.getAsJsonArray("dropoffs").get(0));
    b.addProperty("passengerName", user.get("name").getAsString());
    b.addProperty("passengerMobile", user.get("mobile").getAsString());
    b.addProperty("passengerEmail", user.get("email").getAsString());
    b.add("paxDetailsList", pax);
    b.addProperty("totalFare", total);
    b.addProperty("upcoming", !LocalDate.parse(date).isBefore(LocalDate.now()));
    bookings.put(b.get("pnrNumber").getAsString(), b);
    return b;
  }

  private void addRoute(String from, String to, int i) {
    String id = "R" + (routes.size() + 1);
    JsonObject r = new JsonObject();
    r.addProperty("id", id);
    r.addProperty("fromCity", from);
    r.addProperty("toCity", to);
    r.addProperty("operatorName", i == 0 ? "Sunrise Travels" : "Night Rider");
    r.addProperty("busType", i == 0 ? "AC Seater" : "AC Sleeper");
    r.addProperty("departureTime", i == 0 ? "07:00" : "22:30");
    r.addProperty("arrivalTime", i == 0 ? "11:30" : "05:00");
    r.addProperty("fare", i == 0 ? 450.0 : 800.0);
    r.addProperty("mapUrl", "maps/" + id);
    JsonArray seats = new JsonArray();
    for (int s = 1; s <= 12; s++) {
      JsonObject seat = new JsonObject();
      seat.addProperty("seatNumber", String.valueOf(s));
      seat.addProperty("fare", i == 0 ? 450.0 : 800.0);
      seat.addProperty("ladiesOnly", s <= 2);
      seats.add(seat);
    }
    r.add("seats", seats);
    r.add("pickups", points(from, i == 0 ? "06:30" : "22:00"));
    r.add("dropoffs", points(to, i == 0 ? "11:30" : "05:00"));
    routes.put(id, r);
  }

  private static JsonArray points(String city, String time) {
    JsonArray a = new JsonArray();
    for (String place : new String[] {"Central Bus Stand", "Railway Station"}) {
      JsonObject p = new JsonObject();
      p.addProperty("id", city.substring(0, 3).toUpperCase() + a.size());
      p.addProperty("name", city + " " + place);
      p.addProperty("time", time);
      a.add(p);
    }
    return a;
  }

  private void serve(HttpExchange exchange) throws IOException {
    int status = 200;
    Object answer;
    try {
      Request request = new Request();
      String raw = exchange.getRequestURI().getRawQuery();
      if (raw != null) {
        for (String kv : raw.split("&")) {
          String[] p = kv.split("=", 2);
          request.query.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
        }
      }
      if ("POST".equals(exchange.getRequestMethod())) {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        if (body.isJsonObject()) {
          request.body = body.getAsJsonObject();
        }
      }
      String path = exchange.getRequestURI().getPath().substring(1);
      Handler handler = path.startsWith("api/payment/") ? this::pay : handlers.getOrDefault(path, r -> HomeApi.page(this, path));
      synchronized (this) {
        answer = handler.handle(request);
      }
    } catch (RuntimeException e) {
      status = e instanceof ApiError ? ((ApiError) e).status : 400;
      JsonObject error = new JsonObject();
      error.addProperty("error", e instanceof ApiError ? e.getMessage() : "Bad request: " + e);
      answer = error;
    }
    boolean page = answer instanceof String;
    byte[] bytes = answer instanceof byte[] ? (byte[]) answer
        : (page ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type",
        answer instanceof byte[] ? "image/png" : page ? "text/html" : "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream os = exchange.getResponseBody()) {
      os.write(bytes);
    }
  }
}
