package com.syvavia.ekosdk.internal.api;

import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * The SDK server's API over HTTP: JSON requests under {url}sdk/, carrying the API key. Calls block;
 * callers run them off the main thread.
 */
public class EkoApiService {
    private final String url;
    private final String apiKey;
    private final String deviceId;

    public EkoApiService(String url, String apiKey, String deviceId) {
        this.url = url;
        this.apiKey = apiKey;
        this.deviceId = deviceId;
    }

    public AmityUser getUser(String userId) throws IOException {
        return new Gson().fromJson(request("GET", "users/" + URLEncoder.encode(userId, "UTF-8"), null), AmityUser.class);
    }

    /** Registers this device for the user's push notifications. */
    public void registerPush(String userId) throws IOException {
        request("POST", "push/register", device(userId));
    }

    /** Unregisters this device's push notifications: the given user's only, or anyone's for null. */
    public void unregisterPush(String userId) throws IOException {
        request("POST", "push/unregister", device(userId));
    }

    /** Starts this device's session for the user. */
    public void registerDevice(String userId) throws IOException {
        request("POST", "device/register", device(userId));
    }

    /** Ends this device's session. */
    public void unregisterDevice() throws IOException {
        request("POST", "device/unregister", device(null));
    }

    /** The live events after the given one, waiting on the server until there is one or it times out. */
    public JsonArray poll(long after) throws IOException {
        return request("GET", "live?after=" + after, null).getAsJsonArray();
    }

    /**
     * A page of the users, or of a channel's members holding any of the roles (any role for none),
     * whose names hold the keyword (all for null).
     */
    public List<AmityUser> getUsers(String channelId, String keyword, List<String> roles, int offset, int limit) throws IOException {
        JsonElement users = request("GET", "chatkit/users?" + query("channelId", channelId, "keyword", keyword,
                "roles", String.join(",", roles), "offset", offset, "limit", limit), null);
        return Arrays.asList(new Gson().fromJson(users, AmityUser[].class));
    }

    /**
     * A page of the other users, each with its friendship to the user ("friendship", and "requestId"
     * while a request is open): those in the given friendship whose names hold the keyword, or, with
     * an e-mail, those whose e-mail address holds it.
     */
    public JsonArray getFriendships(String userId, String friendship, String keyword, String email, int offset, int limit) throws IOException {
        return request("GET", "chatkit/friendships?" + query("userId", userId, "friendship", friendship,
                "keyword", keyword, "email", email, "offset", offset, "limit", limit), null).getAsJsonArray();
    }

    /** Asks the other user to be the user's friend. */
    public void makeFriendRequest(String userId, String friendId) throws IOException {
        JsonObject body = user(userId);
        body.addProperty("friendId", friendId);
        request("POST", "chatkit/requests", body);
    }

    /** Accepts or rejects a friend request made to the user. */
    public void answerFriendRequest(String userId, String requestId, boolean accept) throws IOException {
        request("POST", "chatkit/requests/" + URLEncoder.encode(requestId, "UTF-8") + (accept ? "/accept" : "/reject"), user(userId));
    }

    /** Invites new teammates by e-mail, all or none. */
    public void invite(String userId, List<String> emails) throws IOException {
        JsonObject body = user(userId);
        body.add("emails", new Gson().toJsonTree(emails));
        request("POST", "chatkit/invitations", body);
    }

    private static JsonObject user(String userId) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        return body;
    }

    /** The query string of the name and value pairs, leaving out null values. */
    private static String query(Object... pairs) throws IOException {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                query.append(query.length() == 0 ? "" : "&").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(pairs[i + 1]), "UTF-8"));
            }
        }
        return query.toString();
    }

    private JsonObject device(String userId) {
        JsonObject body = new JsonObject();
        body.addProperty("deviceId", deviceId);
        body.addProperty("userId", userId);
        return body;
    }

    private JsonElement request(String method, String path, JsonElement body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "sdk/" + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setRequestProperty("X-Api-Key", apiKey);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (status >= 400) {
                    JsonElement error = text.startsWith("{") ? JsonParser.parseString(text) : JsonNull.INSTANCE;
                    throw new ServerException(method + " " + path + ": " + status + " " + text, status,
                            error.isJsonObject() && error.getAsJsonObject().has("message")
                                    ? error.getAsJsonObject().get("message").getAsString() : null);
                }
                return JsonParser.parseString(text);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** An error answer of the SDK server: its status, and the message that its body gives, if any. */
    public static class ServerException extends IOException {
        public final int status;
        public final String serverMessage;

        ServerException(String message, int status, String serverMessage) {
            super(message);
            this.status = status;
            this.serverMessage = serverMessage;
        }
    }
}
