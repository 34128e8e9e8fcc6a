// Part of the operator-API stand-in (see StubServer): the endpoints of issue #8.
package stubserver;

final class ModifyApi {
  private ModifyApi() {}

  static void register(StubServer server) {
  }
}
