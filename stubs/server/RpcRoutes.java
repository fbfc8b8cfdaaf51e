/*
 * Part of the server stand-in (see StubServer): the app API's remote procedure calls,
 * POST /rpc/<method> with a JSON object of parameters. The answer is [error, result]: error is
 * null on success, result null on failure.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

final class RpcRoutes implements HttpHandler {
    /** Fetch-by-id methods and the collection each reads. */
    private static final Map<String, String> GET_BY_ID = Map.of(
            "thread.getById", "threads",
            "group.getById", "groups",
            "message.getById", "messages",
            "user.getById", "users",
            "form.getTemplates", "formTemplates",
            "form.getById", "forms");

    private final StubServer server;

    RpcRoutes(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring("/rpc/".length());
        JsonObject params = StubServer.readJson(exchange).getAsJsonObject();
        if (method.equals("form.queryHomePage")) {
            StubServer.send(exchange, 200, answer(null, formsHomePage(params)));
            return;
        }
        String collection = GET_BY_ID.get(method);
        if (collection == null) {
            StubServer.send(exchange, 404, answer(error(404, "unknown method " + method), null));
            return;
        }
        JsonObject found = params.has("id") ? server.find(collection, params.get("id").getAsString()) : null;
        StubServer.send(exchange, 200, found == null ? answer(error(404, "not found"), null) : answer(null, found));
    }

    /**
     * One page of the stored forms, in the order they were put: those whose stateForFilter is the
     * filter ("all" takes every state) and, when a type is given, whose type is that one.
     */
    private JsonArray formsHomePage(JsonObject params) {
        JsonElement filter = params.get("filter");
        JsonElement type = params.get("type");
        JsonArray page = new JsonArray();
        server.all("forms").stream()
                .filter(form -> filter.getAsString().equals("all") || filter.equals(form.get("stateForFilter")))
                .filter(form -> type == null || type.isJsonNull() || type.equals(form.get("type")))
                .skip(params.get("offset").getAsInt())
                .limit(params.get("limit").getAsInt())
                .forEach(page::add);
        return page;
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    static JsonArray answer(JsonObject error, JsonElement result) {
        JsonArray answer = new JsonArray();
        answer.add(error == null ? JsonNull.INSTANCE : error);
        answer.add(result == null ? JsonNull.INSTANCE : result);
        return answer;
    }
}
