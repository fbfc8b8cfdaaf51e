/*
 * Part of the server stand-in (see StubServer): the live-event (socket) server under /socket/. It
 * keeps each user's open connection ("socketConnections", by user id).
 * POST /socket/disconnect {userId, reason} closes it and answers {wasConnected}.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class SocketRoutes implements HttpHandler {
    private final StubServer server;

    SocketRoutes(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/socket/disconnect")) {
            StubServer.send(exchange, 404, new JsonObject());
            return;
        }
        String userId = StubServer.readJson(exchange).getAsJsonObject().get("userId").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("wasConnected", server.find("socketConnections", userId) != null);
        server.remove("socketConnections", userId);
        StubServer.send(exchange, 200, answer);
    }
}
