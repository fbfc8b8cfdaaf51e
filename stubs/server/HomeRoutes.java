/*
 * Part of the server stand-in (see StubServer): the app API's remote calls of the home screen and
 * its recent chats, POST /rpc/<method> with a JSON object of parameters, answered [null, result]:
 * group.getList {offset, limit}: a page of the chats ("groups"), most recent activity first;
 * group.getPinned: the chats whose isPinned is true;
 * banner.getList: the banners ("banners");
 * user.getOnlineCount {userId}: how many other users have an open socket connection;
 * user.getCheckInSettings {userId}: the user's check-in settings ("checkInSettings", by user id).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Comparator;

final class HomeRoutes implements HttpHandler {
    static final String[] METHODS = {"group.getList", "group.getPinned", "banner.getList", "user.getOnlineCount", "user.getCheckInSettings"};

    private final StubServer server;

    HomeRoutes(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring("/rpc/".length());
        JsonObject params = StubServer.readJson(exchange).getAsJsonObject();
        JsonElement result;
        JsonArray found = new JsonArray();
        switch (method) {
            case "group.getList":
                server.all("groups").stream()
                        .sorted(Comparator.comparingLong((JsonObject group) -> group.has("lastActivity") ? group.get("lastActivity").getAsLong() : 0).reversed())
                        .skip(params.get("offset").getAsInt())
                        .limit(params.get("limit").getAsInt())
                        .forEach(found::add);
                result = found;
                break;
            case "group.getPinned":
                server.all("groups").stream().filter(group -> group.has("isPinned") && group.get("isPinned").getAsBoolean()).forEach(found::add);
                result = found;
                break;
            case "banner.getList":
                server.all("banners").forEach(found::add);
                result = found;
                break;
            case "user.getCheckInSettings":
                JsonObject settings = server.find("checkInSettings", params.get("userId").getAsString());
                if (settings == null) settings = new JsonObject();
                settings.remove("_id");
                result = settings;
                break;
            default:
                result = new JsonPrimitive(server.all("socketConnections").stream().filter(connection -> !connection.get("_id").equals(params.get("userId"))).count());
        }
        StubServer.send(exchange, 200, RpcRoutes.answer(null, result));
    }
}
