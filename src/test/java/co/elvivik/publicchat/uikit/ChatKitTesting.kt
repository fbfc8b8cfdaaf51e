package co.elvivik.publicchat.uikit

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Signs Ann (u1) in through the SDK. The server holds Bob (u2, her friend), Cid (u3, who asked her,
 * request r1), Dee (u4, whom she asked, r2), Eve (u5), Fay (u6, who asked her, r3), and channel c1
 * with Ann as member and Bob and Eve as moderators.
 */
fun signInAmongUsers(server: StubServer) {
    listOf("u1" to "Ann", "u2" to "Bob", "u3" to "Cid", "u4" to "Dee", "u5" to "Eve", "u6" to "Fay").forEach { (id, name) ->
        server.put("sdkUsers", json("_id" to id, "userId" to id, "displayName" to name, "description" to "$name's desk",
            "email" to name.lowercase() + "@example.com"))
    }
    listOf("u1" to "member", "u2" to "moderator", "u5" to "moderator").forEach { (id, role) ->
        server.put("sdkChannelMembers", json("_id" to "c1/$id").apply { add("roles", JsonArray().apply { add(role) }) })
    }
    server.put("sdkFriendships", json("_id" to "f1").apply { add("users", JsonArray().apply { add("u1"); add("u2") }) })
    server.put("sdkFriendRequests", json("_id" to "r1", "from" to "u3", "to" to "u1"))
    server.put("sdkFriendRequests", json("_id" to "r2", "from" to "u1", "to" to "u4"))
    server.put("sdkFriendRequests", json("_id" to "r3", "from" to "u6", "to" to "u1"))
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    // the SDK's init provider, created as the system creates it
    app.contentResolver.acquireContentProviderClient("com.ekocustom.truevworld.ekosdkinitprovider")!!.close()
    assertTrue(AmityCoreClient.setup("key-1", server.url(), server.url()).blockingAwait(5, TimeUnit.SECONDS))
    AmityCoreClient.registerDevice("u1").submit().blockingAwait()
}

fun json(vararg fields: Pair<String, String>) = JsonObject().apply { fields.forEach { (name, value) -> addProperty(name, value) } }

/** Runs the main looper until the check holds, while the server and the io threads work. */
fun waitUntil(check: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (check()) return
        Thread.sleep(10)
    }
    fail("waited in vain")
}

/** The shown rows, by the text of their views with the given id. */
fun RecyclerView.rows(nameId: Int): Map<String, View> =
    (0 until childCount).map { getChildAt(it) }.associateBy { it.findViewById<TextView>(nameId).text.toString() }
