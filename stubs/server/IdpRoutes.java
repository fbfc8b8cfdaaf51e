/*
 * Part of the server stand-in (see StubServer): the identity provider under /idp/. It keeps each
 * user's sign-in session ("idpSessions", by user id).
 * POST /idp/logout {userId} ends the session.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class IdpRoutes implements HttpHandler {
    private final StubServer server;

    IdpRoutes(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/idp/logout")) {
            StubServer.send(exchange, 404, new JsonObject());
            return;
        }
        server.remove("idpSessions", StubServer.readJson(exchange).getAsJsonObject().get("userId").getAsString());
        StubServer.send(exchange, 200, new JsonObject());
    }
}
