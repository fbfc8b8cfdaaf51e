/*
 * Part of the server stand-in (see StubServer): the chat kit's calls of the chat SDK server, under
 * /sdk/chatkit/. It lists the SDK users ("sdkUsers": userId, displayName, description, email,
 * avatar) and keeps the channel members ("sdkChannelMembers", by "<channelId>/<userId>": roles),
 * the friendships ("sdkFriendships": users, the two user ids), the open friend requests
 * ("sdkFriendRequests": from, to) and the invitations ("sdkInvitations", by e-mail: invitedBy).
 * Lists come in pages (offset, limit); refusals answer {"message": ...}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

final class ChatKitRoutes implements HttpHandler {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final StubServer server;

    ChatKitRoutes(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/sdk/chatkit/".length());
        Map<String, String> query = StubServer.form(exchange.getRequestURI().getRawQuery());
        if (path.equals("users")) {
            StubServer.send(exchange, 200, page(users(query), query));
            return;
        }
        if (path.equals("friendships")) {
            StubServer.send(exchange, 200, page(friendships(query), query));
            return;
        }
        JsonObject body = StubServer.readJson(exchange).getAsJsonObject();
        String userId = body.get("userId").getAsString();
        String refusal;
        if (path.equals("requests")) {
            refusal = request(userId, body.get("friendId").getAsString());
        } else if (path.equals("invitations")) {
            refusal = invite(userId, body.getAsJsonArray("emails"));
        } else if (path.matches("requests/[^/]+/(accept|reject)")) {
            String[] parts = path.split("/");
            refusal = answer(userId, URLDecoder.decode(parts[1], StandardCharsets.UTF_8), parts[2].equals("accept"));
        } else {
            refusal = "no such call";
        }
        JsonObject answer = new JsonObject();
        if (refusal != null) {
            answer.addProperty("message", refusal);
        }
        StubServer.send(exchange, refusal == null ? 200 : 400, answer);
    }

    /** All users, or the channel's members holding any of the roles; then those whose names hold the keyword. */
    private List<JsonObject> users(Map<String, String> query) {
        String channelId = query.get("channelId");
        String roles = query.getOrDefault("roles", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : server.all("sdkUsers")) {
            if (channelId != null) {
                JsonObject member = server.find("sdkChannelMembers", channelId + "/" + user.get("userId").getAsString());
                if (member == null || !roles.isEmpty() && !hasAnyRole(member.getAsJsonArray("roles"), roles.split(","))) {
                    continue;
                }
            }
            if (holds(user, "displayName", query.get("keyword"))) {
                found.add(user);
            }
        }
        return found;
    }

    private static boolean hasAnyRole(JsonArray memberRoles, String[] roles) {
        for (String role : roles) {
            if (memberRoles.contains(new JsonPrimitive(role))) {
                return true;
            }
        }
        return false;
    }

    /** The other users with their friendship to the user, in the asked friendship or found by e-mail. */
    private List<JsonObject> friendships(Map<String, String> query) {
        String me = query.get("userId");
        String email = query.get("email");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : server.all("sdkUsers")) {
            String userId = user.get("userId").getAsString();
            if (userId.equals(me) || !holds(user, "displayName", query.get("keyword"))
                    || email != null && (email.isEmpty() || !holds(user, "email", email))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.add("displayName", user.get("displayName"));
            row.add("email", user.get("email"));
            row.add("avatarUrl", user.has("avatar") ? user.getAsJsonObject("avatar").get("fileUrl") : null);
            row.addProperty("friendship", "NONE");
            if (friendshipOf(me, userId) != null) {
                row.addProperty("friendship", "FRIEND");
            }
            for (JsonObject request : server.all("sdkFriendRequests")) {
                boolean outgoing = request.get("from").getAsString().equals(me) && request.get("to").getAsString().equals(userId);
                if (outgoing || request.get("from").getAsString().equals(userId) && request.get("to").getAsString().equals(me)) {
                    row.addProperty("friendship", outgoing ? "OUTGOING" : "INCOMING");
                    row.add("requestId", request.get("_id"));
                }
            }
            if (!query.containsKey("friendship") || query.get("friendship").equals(row.get("friendship").getAsString())) {
                found.add(row);
            }
        }
        return found;
    }

    private JsonObject friendshipOf(String userId, String otherId) {
        for (JsonObject friendship : server.all("sdkFriendships")) {
            JsonArray users = friendship.getAsJsonArray("users");
            if (users.contains(new JsonPrimitive(userId)) && users.contains(new JsonPrimitive(otherId))) {
                return friendship;
            }
        }
        return null;
    }

    private String request(String userId, String friendId) {
        if (userId.equals(friendId) || server.find("sdkUsers", friendId) == null) {
            return "no such user";
        }
        for (JsonObject request : server.all("sdkFriendRequests")) {
            String from = request.get("from").getAsString();
            String to = request.get("to").getAsString();
            if (from.equals(userId) && to.equals(friendId) || from.equals(friendId) && to.equals(userId)) {
                return "a friend request is already open";
            }
        }
        if (friendshipOf(userId, friendId) != null) {
            return "already friends";
        }
        JsonObject request = new JsonObject();
        request.addProperty("_id", UUID.randomUUID().toString());
        request.addProperty("from", userId);
        request.addProperty("to", friendId);
        server.put("sdkFriendRequests", request);
        return null;
    }

    /** Only the user asked can answer; accepting makes the two friends. */
    private String answer(String userId, String requestId, boolean accept) {
        JsonObject request = server.find("sdkFriendRequests", requestId);
        if (request == null || !request.get("to").getAsString().equals(userId)) {
            return "no such friend request";
        }
        server.remove("sdkFriendRequests", requestId);
        if (accept) {
            JsonObject friendship = new JsonObject();
            friendship.addProperty("_id", requestId);
            JsonArray users = new JsonArray();
            users.add(request.get("from"));
            users.add(request.get("to"));
            friendship.add("users", users);
            server.put("sdkFriendships", friendship);
        }
        return null;
    }

    private String invite(String userId, JsonArray emails) {
        for (JsonElement email : emails) {
            if (!EMAIL.matcher(email.getAsString()).matches()) {
                return email.getAsString() + " is not a valid e-mail address";
            }
        }
        for (JsonElement email : emails) {
            JsonObject invitation = new JsonObject();
            invitation.add("_id", email);
            invitation.addProperty("invitedBy", userId);
            server.put("sdkInvitations", invitation);
        }
        return null;
    }

    /** Whether the object's field holds the part, ignoring case; any object holds a null part. */
    private static boolean holds(JsonObject object, String field, String part) {
        return part == null || object.has(field) && object.get(field).getAsString().toLowerCase().contains(part.toLowerCase());
    }

    private static JsonArray page(List<JsonObject> objects, Map<String, String> query) {
        int offset = Integer.parseInt(query.get("offset"));
        int end = Math.min(objects.size(), offset + Integer.parseInt(query.get("limit")));
        JsonArray page = new JsonArray();
        for (int i = offset; i < end; i++) {
            page.add(objects.get(i));
        }
        return page;
    }
}
