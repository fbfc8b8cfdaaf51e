package co.elvivik.publicchat.uikit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.syvavia.testing.json
import com.syvavia.testing.signInToSdk
import server.StubServer

/**
 * Signs Ann (u1) in through the SDK. The server holds Bob (u2, her friend), Cid (u3, who asked her,
 * request r1), Dee (u4, whom she asked, r2), Eve (u5), Fay (u6, who asked her, r3, and has no
 * description), and channel c1 with Ann as member and Bob and Eve as moderators.
 */
fun signInAmongUsers(server: StubServer) {
    listOf("u1" to "Ann", "u2" to "Bob", "u3" to "Cid", "u4" to "Dee", "u5" to "Eve", "u6" to "Fay").forEach { (id, name) ->
        server.put("sdkUsers", json("_id" to id, "userId" to id, "displayName" to name,
            "email" to name.lowercase() + "@example.com").apply { if (name != "Fay") addProperty("description", "$name's desk") })
    }
    listOf("u1" to "member", "u2" to "moderator", "u5" to "moderator").forEach { (id, role) ->
        server.put("sdkChannelMembers", json("_id" to "c1/$id").apply { add("roles", JsonArray().apply { add(role) }) })
    }
    server.put("sdkFriendships", json("_id" to "f1").apply { add("users", JsonArray().apply { add("u1"); add("u2") }) })
    server.put("sdkFriendRequests", json("_id" to "r1", "from" to "u3", "to" to "u1"))
    server.put("sdkFriendRequests", json("_id" to "r2", "from" to "u1", "to" to "u4"))
    server.put("sdkFriendRequests", json("_id" to "r3", "from" to "u6", "to" to "u1"))
    signInToSdk(server, "u1")
}

/** The shown rows, by the text of their views with the given id. */
fun RecyclerView.rows(nameId: Int): Map<String, View> =
    (0 until childCount).map { getChildAt(it) }.associateBy { it.findViewById<TextView>(nameId).text.toString() }
