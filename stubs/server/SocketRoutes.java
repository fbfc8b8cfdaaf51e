/*
 * Part of the server stand-in (see StubServer): the live-event (socket) server under /socket/. It
 * keeps each user's open connection ("socketConnections", by user id) with when the user was last
 * seen ("lastSeen") and whose last seen the user follows ("follows"), and the live events
 * ("socketEvents", ids "1", "2", ..., each for the user in "to").
 * POST /socket/connect {userId} opens it and tells the user's followers that the user is seen now.
 * POST /socket/poll {userId, after} answers the user's events after that id, waiting up to two
 * seconds for one; 404 when the user has no open connection.
 * POST /socket/subscribe and /socket/unsubscribe {userId, userIds} follow or stop following when
 * those users were last seen; following tells at once when each connected one was.
 * POST /socket/disconnect {userId, reason} closes it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class SocketRoutes implements HttpHandler {
    private static final String CONNECTIONS = "socketConnections";
    private static final String EVENTS = "socketEvents";

    private final StubServer server;

    SocketRoutes(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/socket/".length());
        JsonObject body = StubServer.readJson(exchange).getAsJsonObject();
        String userId = body.get("userId").getAsString();
        JsonObject connection = server.find(CONNECTIONS, userId);
        JsonObject answer = new JsonObject();
        if (connection == null && !path.equals("connect") && !path.equals("disconnect")) {
            StubServer.send(exchange, 404, answer);
            return;
        }
        switch (path) {
            case "connect":
                connection = new JsonObject();
                connection.addProperty("_id", userId);
                connection.addProperty("lastSeen", System.currentTimeMillis());
                connection.add("follows", new JsonArray());
                server.put(CONNECTIONS, connection);
                for (JsonObject other : server.all(CONNECTIONS)) {
                    if (other.has("follows") && other.getAsJsonArray("follows").contains(new JsonPrimitive(userId))) {
                        sendLastSeen(other.get("_id").getAsString(), connection);
                    }
                }
                break;
            case "poll":
                StubServer.send(exchange, 200, server.poll(EVENTS, body.get("after").getAsLong(), event -> event.get("to").getAsString().equals(userId),
                        () -> server.find(CONNECTIONS, userId) != null));
                return;
            case "subscribe":
            case "unsubscribe":
                if (!connection.has("follows")) connection.add("follows", new JsonArray());
                JsonArray follows = connection.getAsJsonArray("follows");
                for (JsonElement followed : body.getAsJsonArray("userIds")) {
                    follows.remove(followed);
                    if (path.equals("subscribe")) {
                        follows.add(followed);
                        JsonObject seen = server.find(CONNECTIONS, followed.getAsString());
                        if (seen != null) sendLastSeen(userId, seen);
                    }
                }
                server.put(CONNECTIONS, connection);
                break;
            case "disconnect":
                server.remove(CONNECTIONS, userId);
                break;
            default:
                StubServer.send(exchange, 404, answer);
                return;
        }
        StubServer.send(exchange, 200, answer);
    }

    /** Queues for the user an event telling when the connected one was last seen. */
    private void sendLastSeen(String to, JsonObject seen) {
        JsonObject event = new JsonObject();
        event.addProperty("to", to);
        event.addProperty("type", "lastSeen");
        event.add("userId", seen.get("_id"));
        event.addProperty("lastSeen", seen.has("lastSeen") ? seen.get("lastSeen").getAsLong() : System.currentTimeMillis());
        synchronized (server) {
            long id = 1;
            while (server.find(EVENTS, String.valueOf(id)) != null) id++;
            event.addProperty("_id", String.valueOf(id));
            server.put(EVENTS, event);
        }
    }
}
