/*
 * Part of the server stand-in (see StubServer): the identity provider under /idp/. It keeps each
 * user's sign-in session ("idpSessions", by user id) and the refresh tokens it gave
 * ("idpRefreshTokens", by token: {userId}).
 * POST /idp/logout {userId} ends the session.
 * POST /idp/token (OAuth form: grant_type=refresh_token, refresh_token, client_id) answers fresh
 * tokens: an access token and an unsigned id token (a JWT for the user and the client), which the
 * app's API then takes as the user's (see AuthRoutes) in place of the user's earlier id tokens.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

final class IdpRoutes implements HttpHandler {
    /** How long fresh tokens last, in seconds. */
    private static final long LIFETIME = 3600;

    private final StubServer server;

    IdpRoutes(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/idp/token")) {
            token(exchange);
            return;
        }
        if (!path.equals("/idp/logout")) {
            StubServer.send(exchange, 404, new JsonObject());
            return;
        }
        server.remove("idpSessions", StubServer.readJson(exchange).getAsJsonObject().get("userId").getAsString());
        StubServer.send(exchange, 200, new JsonObject());
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = StubServer.form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject refresh = server.find("idpRefreshTokens", form.getOrDefault("refresh_token", ""));
        if (!"refresh_token".equals(form.get("grant_type")) || refresh == null) {
            StubServer.send(exchange, 400, AuthRoutes.error("invalid_grant"));
            return;
        }
        String userId = refresh.get("userId").getAsString();
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", server.url() + "idp");
        claims.addProperty("sub", userId);
        claims.addProperty("aud", form.get("client_id"));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + LIFETIME);
        String idToken = base64("{\"alg\":\"none\"}") + "." + base64(claims.toString()) + ".";
        for (JsonObject earlier : server.all("authTokens")) {
            if (earlier.has("idToken") && earlier.get("userId").getAsString().equals(userId)) server.remove("authTokens", earlier.get("_id").getAsString());
        }
        JsonObject issued = AuthRoutes.token(idToken, userId);
        issued.addProperty("idToken", true);
        server.put("authTokens", issued);
        JsonObject answer = new JsonObject();
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("access_token", UUID.randomUUID().toString());
        answer.addProperty("expires_in", LIFETIME);
        answer.addProperty("id_token", idToken);
        answer.addProperty("refresh_token", refresh.get("_id").getAsString());
        StubServer.send(exchange, 200, answer);
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
