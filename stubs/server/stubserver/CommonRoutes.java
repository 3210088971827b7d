/*
 * Stand-in for the site's server: the site config and splash. See StubServer.
 */
package stubserver;

class CommonRoutes {
    static void register(StubServer server) {
        server.on("/mag/index/v2/index/config", request -> Request.ok(server.data.getJSONObject("config")));
    }
}
