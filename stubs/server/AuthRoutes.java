/*
 * Part of the server stand-in (see StubServer): the app API's account routes under /auth/. A token
 * stands for its user ("authTokens", by token: {userId}): the id tokens that the identity provider
 * issued (marked idToken: true) and the access tokens that a sign-in answers with. Each user's
 * networks are kept in "userNetworks" (by user id: {networks: [...]}), each user's last sign-in in
 * "signIns".
 * POST /auth/networks {token} answers the user's networks.
 * POST /auth/signin {token, networkId, nonce} records the sign-in to one of the user's networks and
 * answers {userId, accessToken, expiresIn}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.UUID;

final class AuthRoutes implements HttpHandler {
    private final StubServer server;

    AuthRoutes(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject body = StubServer.readJson(exchange).getAsJsonObject();
        JsonObject token = body.has("token") ? server.find("authTokens", body.get("token").getAsString()) : null;
        if (token == null) {
            StubServer.send(exchange, 401, error("unknown token"));
            return;
        }
        String userId = token.get("userId").getAsString();
        JsonObject user = server.find("userNetworks", userId);
        JsonArray networks = user == null ? new JsonArray() : user.getAsJsonArray("networks");
        switch (exchange.getRequestURI().getPath()) {
            case "/auth/networks":
                StubServer.send(exchange, 200, networks);
                return;
            case "/auth/signin":
                boolean member = false;
                for (int i = 0; i < networks.size(); i++) {
                    member |= networks.get(i).getAsJsonObject().get("_id").equals(body.get("networkId"));
                }
                if (!member) {
                    StubServer.send(exchange, 403, error("not a member of the network"));
                    return;
                }
                body.addProperty("_id", userId);
                server.put("signIns", body);
                String accessToken = UUID.randomUUID().toString();
                server.put("authTokens", token(accessToken, userId));
                JsonObject answer = new JsonObject();
                answer.addProperty("userId", userId);
                answer.addProperty("accessToken", accessToken);
                answer.addProperty("expiresIn", 3600);
                StubServer.send(exchange, 200, answer);
                return;
            default:
                StubServer.send(exchange, 404, error("not found"));
        }
    }

    /** What "authTokens" keeps for a token. */
    static JsonObject token(String token, String userId) {
        JsonObject object = new JsonObject();
        object.addProperty("_id", token);
        object.addProperty("userId", userId);
        return object;
    }

    static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }
}
