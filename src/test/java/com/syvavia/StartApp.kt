/*
 * Seeds ServerRule's collections, runs HomeActivity with no assertions, and prints a final
 * snapshot of the chat list. put turns name/value pairs into a JSON record, and chat builds on it
 * with the fields a group record needs. Before the activity is built, the test sets the user id
 * and the online-indicator preference and writes five chats, a banner and two socket connections
 * with lastSeen offsets. The loop keeps pumping the main looper and re-reading the rows for eight
 * seconds of wall time, and only the last reading is printed.
 */
package com.syvavia

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvavia.config.EkoConfig
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.R
import com.syvavia.home.HomeActivity
import com.syvavia.testing.ServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The start (see README): runs the app's home screen against the server stand-in holding a few
 * chats, a pinned one, a banner and online users, and prints what the chat list shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class StartApp {

    @get:Rule val rule = ServerRule()

    /**
     * Each value is mapped by its runtime type: numbers, booleans and strings become scalar
     * properties. Anything else is cast to a List of user id strings and becomes an array of
     * {"_id": id} objects, so any other type fails that cast.
     */
    private fun put(collection: String, id: String, vararg fields: Pair<String, Any>) = rule.server.put(collection, JsonObject().apply {
        addProperty("_id", id)
        for ((name, value) in fields) when (value) {
            is Number -> addProperty(name, value)
            is Boolean -> addProperty(name, value)
            is String -> addProperty(name, value)
            else -> add(name, JsonArray().apply { (value as List<*>).forEach { user -> add(JsonObject().apply { addProperty("_id", user as String) }) } })
        }
    })

    /**
     * lastActivity is now minus minutesAgo minutes; for example, 90 gives 5,400,000 ms earlier.
     * users is always "me" plus the id with "dm-" removed, so "dm-ann" gives "ann" and "team"
     * stays "team". The extra pairs are appended after these defaults.
     */
    private fun chat(id: String, name: String, type: String, minutesAgo: Int, vararg more: Pair<String, Any>) = put("groups", id,
        "name" to name, "type" to type, "lastActivity" to System.currentTimeMillis() - minutesAgo * 60_000L,
        "isPartOfGroup" to true, "isEnabled" to true, "users" to listOf("me", id.removePrefix("dm-")), *more)

    @Test
    fun start() {
        EkoSharedPreferences.myUserId().set("me")
        RuntimeEnvironment.getApplication().getSharedPreferences(EkoConfig.PREFERENCES, Context.MODE_PRIVATE)
            .edit().putBoolean("ONLINE_INDICATOR", true).commit()
        chat("dm-ann", "Ann Lee", "DIRECT", 5)
        chat("team", "Design team", "GROUP", 30, "isPinned" to true)
        chat("dm-bo", "Bo Chan", "DIRECT", 90)
        chat("news", "Company news", "BROADCAST", 600)
        // The archived chat has the most recent activity, at two minutes ago.
        chat("old", "Old project", "GROUP", 2, "isArchived" to true)
        // The banner's endDate is one day (86,400,000 ms) ahead.
        put("banners", "welcome", "title" to "Welcome to SyvaVia", "endDate" to System.currentTimeMillis() + 86_400_000)
        // Ann was last seen two minutes ago and Bo an hour ago, so the two can differ under the
        // online indicator.
        put("socketConnections", "ann", "lastSeen" to System.currentTimeMillis() - 120_000)
        put("socketConnections", "bo", "lastSeen" to System.currentTimeMillis() - 3_600_000)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)
        var shown = emptyList<String>()
        // Each pass advances the looper by 50 ms and also sleeps 50 ms of real time, so work on
        // other threads can land; shown is rebuilt on every pass.
        val end = System.currentTimeMillis() + 8_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            shown = (0 until list.childCount).map { row ->
                val view = list.getChildAt(row)
                // Joins a row's non-empty title and subtitle with a middle dot; a row missing
                // either view would fail on text.
                listOf(R.id.chat_list_row_title, R.id.chat_list_row_subtitle)
                    .map { view.findViewById<TextView>(it).text }.filter { it.isNotEmpty() }.joinToString("  ·  ")
            }
        }
        println("The chat list shows:")
        shown.forEach { println("  $it") }
    }
}
