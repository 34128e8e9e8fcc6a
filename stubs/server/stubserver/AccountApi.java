// Part of the operator-API stand-in (see StubServer): the endpoints of issue #7.
package stubserver;

final class AccountApi {
  private AccountApi() {}

  static void register(StubServer server) {
  }
}
