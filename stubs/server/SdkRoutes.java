/*
 * Part of the server stand-in (see StubServer): the chat SDK server's API under /sdk/. It keeps the
 * SDK users ("sdkUsers"), each device's push registration ("sdkPush") and session ("sdkDevices"),
 * both by device id, and serves the live events ("sdkEvents", put in with ids "1", "2", ...) to
 * long polls.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class SdkRoutes implements HttpHandler {
    private final StubServer server;

    SdkRoutes(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/sdk/".length());
        if (path.startsWith("users/")) {
            JsonObject user = server.find("sdkUsers", path.substring("users/".length()));
            StubServer.send(exchange, user == null ? 404 : 200, user == null ? new JsonObject() : user);
            return;
        }
        if (path.equals("live")) {
            StubServer.send(exchange, 200, server.poll("sdkEvents", Long.parseLong(exchange.getRequestURI().getQuery().substring("after=".length())), event -> true, () -> true));
            return;
        }
        JsonObject body = StubServer.readJson(exchange).getAsJsonObject();
        String deviceId = body.get("deviceId").getAsString();
        JsonElement userId = body.get("userId");
        switch (path) {
            case "push/register":
                JsonObject registration = new JsonObject();
                registration.addProperty("_id", deviceId);
                registration.add("userId", userId);
                server.put("sdkPush", registration);
                break;
            case "push/unregister":
                JsonObject found = server.find("sdkPush", deviceId);
                if (found != null && (userId == null || userId.isJsonNull() || userId.equals(found.get("userId")))) {
                    server.remove("sdkPush", deviceId);
                }
                break;
            case "device/register":
                JsonObject session = new JsonObject();
                session.addProperty("_id", deviceId);
                session.add("userId", userId);
                server.put("sdkDevices", session);
                break;
            case "device/unregister":
                server.remove("sdkDevices", deviceId);
                break;
            default:
                StubServer.send(exchange, 404, new JsonObject());
                return;
        }
        StubServer.send(exchange, 200, new JsonObject());
    }
}
