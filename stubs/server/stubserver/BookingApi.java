// Part of the operator-API stand-in (see StubServer): the endpoints of issue #6.
package stubserver;

final class BookingApi {
  private BookingApi() {}

  static void register(StubServer server) {
  }
}
