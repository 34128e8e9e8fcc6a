// Part of the operator-API stand-in (see StubServer): the endpoints of issue #10.
package stubserver;

final class VoucherApi {
  private VoucherApi() {}

  static void register(StubServer server) {
  }
}
