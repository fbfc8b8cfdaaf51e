package com.syvavia.ekosdk.internal.api;

import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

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
                    throw new IOException(method + " " + path + ": " + status + " " + text);
                }
                return JsonParser.parseString(text);
            }
        } finally {
            connection.disconnect();
        }
    }
}
