// Part of the operator-API stand-in (see StubServer): the endpoints of issue #9.
package stubserver;

final class WalletApi {
  private WalletApi() {}

  static void register(StubServer server) {
  }
}
