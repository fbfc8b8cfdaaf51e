/*
 * Part of the server stand-in (see StubServer): the calendar server, as remote calls of the app's
 * API under /rpc/calendar/ (POST with a JSON object of parameters, answered [error, result]). It
 * keeps the events ("calendarEvents", by eventId) and the uploaded files ("calendarFiles", by key),
 * makes conference links, and serves each file's content at GET /rpc/calendar/files/<key>.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

final class CalendarRoutes implements HttpHandler {
    private static final String EVENTS = "calendarEvents";
    private static final String FILES = "calendarFiles";

    private final StubServer server;

    CalendarRoutes(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring("/rpc/calendar/".length());
        if (method.startsWith("files/")) {
            JsonObject file = server.find(FILES, method.substring("files/".length()));
            byte[] data = file == null ? new byte[0] : Base64.getDecoder().decode(file.get("data").getAsString());
            exchange.sendResponseHeaders(file == null ? 404 : 200, data.length == 0 ? -1 : data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
            return;
        }
        JsonObject params = StubServer.readJson(exchange).getAsJsonObject();
        JsonElement result;
        synchronized (server) {
            result = call(method, params);
        }
        StubServer.send(exchange, 200, result == null
                ? RpcRoutes.answer(RpcRoutes.error(404, "not found: " + method), null)
                : RpcRoutes.answer(null, result));
    }

    /** The call's result (JSON null when there is nothing to give), or null when it fails. */
    private JsonElement call(String method, JsonObject params) {
        switch (method) {
            case "event.get":
                JsonObject found = server.find(EVENTS, params.get("eventId").getAsString());
                return found == null ? JsonNull.INSTANCE : found;
            case "event.create":
                JsonObject created = params.getAsJsonObject("event");
                created.addProperty("eventId", UUID.randomUUID().toString());
                return store(created);
            case "event.update":
                JsonObject updated = params.getAsJsonObject("event");
                return server.find(EVENTS, updated.get("eventId").getAsString()) == null ? null : store(updated);
            case "event.delete":
                server.remove(EVENTS, params.get("eventId").getAsString());
                return JsonNull.INSTANCE;
            case "event.respond":
                // Records the answer and note of the invited user; fails for anyone not invited.
                JsonObject event = server.find(EVENTS, params.get("eventId").getAsString());
                for (JsonElement invitee : event == null ? new JsonArray() : event.getAsJsonArray("internalInvitees")) {
                    if (invitee.getAsJsonObject().get("value").equals(params.get("contactId"))) {
                        invitee.getAsJsonObject().add("response", params.get("response"));
                        invitee.getAsJsonObject().add("note", params.get("note"));
                        return store(event);
                    }
                }
                return null;
            case "conference.create":
                // A room named after the title: "Team sync" gets .../vroom/team-sync-<8 random characters>.
                JsonElement title = params.get("title");
                String room = title == null || title.isJsonNull() ? "" : title.getAsString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
                return new JsonPrimitive(server.url() + "vroom/" + room + "-" + UUID.randomUUID().toString().substring(0, 8));
            case "file.upload":
                String key = UUID.randomUUID().toString();
                JsonObject file = params.deepCopy();
                file.addProperty("_id", key);
                server.put(FILES, file);
                JsonObject meta = new JsonObject();
                meta.add("filename", params.get("filename"));
                meta.addProperty("size", Base64.getDecoder().decode(params.get("data").getAsString()).length);
                JsonObject attachment = new JsonObject();
                attachment.addProperty("id", key);
                attachment.addProperty("key", key);
                attachment.add("meta", meta);
                return attachment;
            default:
                return null;
        }
    }

    private JsonObject store(JsonObject event) {
        event.add("_id", event.get("eventId"));
        server.put(EVENTS, event);
        return event;
    }
}
