/*
 * Stand-in for the servers the app talks to (its own API and the other servers it reaches):
 * one in-memory HTTP server on 127.0.0.1 at a free port. It keeps JSON objects in named
 * collections, answers from them, and lets tests and the start put data in.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

public final class StubServer {
    private final HttpServer http;
    private final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/rpc/", new RpcRoutes(this));
        http.createContext("/sdk/", new SdkRoutes(this));
        http.createContext("/socket/", new SocketRoutes(this));
        http.createContext("/idp/", new IdpRoutes(this));
        http.createContext("/rpc/calendar/", new CalendarRoutes(this));
        http.createContext("/sdk/chatkit/", new ChatKitRoutes(this));
        http.createContext("/auth/", new AuthRoutes(this));
        for (String method : HomeRoutes.METHODS) http.createContext("/rpc/" + method, new HomeRoutes(this));
        http.start();
    }

    public static StubServer start() throws IOException {
        return new StubServer();
    }

    /** The base URL, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Stores the object under its "_id" (or "id"), replacing one with the same id. */
    public synchronized void put(String collection, JsonObject object) {
        JsonElement id = object.has("_id") ? object.get("_id") : object.get("id");
        collections.computeIfAbsent(collection, c -> new LinkedHashMap<>()).put(id.getAsString(), object.deepCopy());
    }

    public synchronized JsonObject find(String collection, String id) {
        JsonObject object = collections.getOrDefault(collection, Map.of()).get(id);
        return object == null ? null : object.deepCopy();
    }

    /** Copies of the collection's objects, in the order they were first put. */
    synchronized List<JsonObject> all(String collection) {
        List<JsonObject> objects = new ArrayList<>();
        collections.getOrDefault(collection, Map.of()).values().forEach(object -> objects.add(object.deepCopy()));
        return objects;
    }

    synchronized void remove(String collection, String id) {
        collections.getOrDefault(collection, new HashMap<>()).remove(id);
    }

    /**
     * The events of the collection after the given id (ids "1", "2", ...) that the filter keeps,
     * waiting up to two seconds for one to come while the poller stays open.
     */
    JsonArray poll(String collection, long after, Predicate<JsonObject> keep, BooleanSupplier open) {
        JsonArray events = new JsonArray();
        long deadline = System.currentTimeMillis() + 2000;
        while (events.isEmpty() && System.currentTimeMillis() < deadline && open.getAsBoolean()) {
            JsonObject event;
            for (long id = after + 1; (event = find(collection, String.valueOf(id))) != null; id++) {
                if (keep.test(event)) events.add(event);
            }
            if (events.isEmpty()) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        return events;
    }

    /** The name=value pairs of a URL-encoded form or query; none for null. */
    static Map<String, String> form(String encoded) {
        Map<String, String> form = new HashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    static JsonElement readJson(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
    }

    static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
