package com.syvavia.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvavia.Stream.requests.RPCAction;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's API over HTTP: each remote call is POST {api url}rpc/{method} with a JSON object of
 * parameters, answered by [error, result].
 */
public class EkoApi {

    /** Emits the [error, result] answer; errors when the server reports an error. */
    public static Single<JsonArray> rpc(final RPCAction action, final JsonObject params) {
        return call("rpc/" + action.getMethod(), params).map(json -> {
            JsonArray answer = json.getAsJsonArray();
            if (!answer.get(0).isJsonNull()) {
                throw new RpcException(action.getMethod() + ": " + answer.get(0));
            }
            return answer;
        });
    }

    /** Emits the JSON answer of POST {api url}{path}. */
    public static Single<JsonElement> call(final String path, final JsonElement body) {
        return call(new EkoClientProperties(), path, body);
    }

    /** Emits the JSON answer of POST {the properties' api url}{path}. */
    public static Single<JsonElement> call(final EkoClientProperties properties, final String path, final JsonElement body) {
        return Single.fromCallable(() -> post(properties.getApiUrl() + path, body)).subscribeOn(Schedulers.io());
    }

    private static JsonElement post(String url, JsonElement body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class RpcException extends Exception {
        RpcException(String message) {
            super(message);
        }
    }
}
