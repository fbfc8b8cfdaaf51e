/*
 * Checks the home screen and its recents chat list against a stub server. setUp clears Realm,
 * signs in as "me", turns the online indicator on, and puts seven groups, two banners and two
 * recently seen socket connections. Each test builds HomeActivity, finds the recents fragment and
 * waits until the row titles match. Some tests also drive the socket, swap RxJava's io scheduler
 * for a TestScheduler, or move between tabs. tearDown resets the RxJava hooks, disposes the shared
 * socket connection and drains the main looper, so no stale post reaches the next test.
 */
package com.syvavia.presentation.chatlist

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvavia.App.RealmLogger
import com.syvavia.api.EkoApi
import com.syvavia.config.EkoConfig
import com.syvavia.core.model.socket.SocketLiveEvent
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.R
import com.syvavia.home.HomeActivity
import com.syvavia.home.HomePresenter
import com.syvavia.network.s.RxSocketFirstMessageProcessedLiveData
import com.syvavia.presentation.home.recent.pager.fragment.RecentsListFragment
import com.syvavia.presentation.home.recent.pager.fragment.RecentsListFragmentPresenter
import com.syvavia.testing.ServerRule
import com.syvavia.testing.waitUntil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ChatListTest {

    @get:Rule val rule = ServerRule()

    /** A chat list that keeps the plain presenter its base class injects. */
    class PlainChatList : ChatListFragment() {
        // lazy builds the adapter on the first getAdapter call, once the fragment exists to pass
        // in.
        private val rendererAdapter by lazy { ChatListRendererAdapter(this) }
        override fun getAdapter() = rendererAdapter
        override fun getChatType() = ChatType.RECENTS
    }

    @Before
    fun setUp() {
        RealmLogger.getInstance().executeTransaction { it.deleteAll() }
        EkoSharedPreferences.myUserId().set("me")
        onlineIndicator(true)
        // g1, g2 and g3 order by lastActivity (300, 200, 100) with g2 pinned; g4 to g7 have higher
        // values, but each carries a flag that keeps it out of the list.
        group("g1", "Ann", 300, "type" to "DIRECT")
        group("g2", "Team", 200, "isPinned" to true)
        group("g3", "Old", 100)
        group("g4", "Archived", 900, "isArchived" to true)
        group("g5", "Deleted", 800, "deleted" to true)
        group("g6", "Left", 700, "isPartOfGroup" to false)
        group("g7", "Disabled", 600, "isEnabled" to false)
        // Both banners end an hour from now, so they are still running.
        banner("b1", "Welcome", System.currentTimeMillis() + 3_600_000)
        banner("b2", "Later", System.currentTimeMillis() + 3_600_000)
        for (user in listOf("u2", "u3")) rule.server.put("socketConnections", JsonObject().apply {
            addProperty("_id", user)
            // lastSeen five minutes ago is what later yields "Last seen 5 minutes ago".
            addProperty("lastSeen", System.currentTimeMillis() - 300_000)
        })
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        SocketLiveEvent.connection?.dispose() // the connection loop lives as long as the process
        // a value that the last live message posted lands now: a post lost with the looper's reset
        // would keep the LiveData from posting ever again
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun onlineIndicator(on: Boolean) = RuntimeEnvironment.getApplication()
        .getSharedPreferences(EkoConfig.PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean("ONLINE_INDICATOR", on).commit()

    /**
     * Sets type GROUP, isPartOfGroup and isEnabled true, and the members "me" and "u2" by default;
     * the flags are added afterwards and override these. Only Boolean or String values are
     * handled, and anything else fails the cast.
     */
    private fun group(id: String, name: String, lastActivity: Long, vararg flags: Pair<String, Any>) =
        rule.server.put("groups", JsonObject().apply {
            addProperty("_id", id)
            addProperty("name", name)
            addProperty("type", "GROUP")
            addProperty("lastActivity", lastActivity)
            for (flag in listOf("isPartOfGroup", "isEnabled")) addProperty(flag, true)
            add("users", JsonArray().apply { listOf("me", "u2").forEach { user -> add(JsonObject().apply { addProperty("_id", user) }) } })
            for ((flag, value) in flags) if (value is Boolean) addProperty(flag, value) else addProperty(flag, value as String)
        })

    private fun banner(id: String, title: String, endDate: Long) = rule.server.put("banners", JsonObject().apply {
        addProperty("_id", id)
        addProperty("title", title)
        addProperty("endDate", endDate)
    })

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun HomeActivity.recents() = supportFragmentManager.findFragmentById(R.id.home_recents) as RecentsListFragment

    private fun HomeActivity.tab() = findViewById<TabLayout>(R.id.home_tabs).selectedTabPosition

    private fun ChatListFragment.list() = requireView().findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)

    /**
     * Reads the titles of the attached children only, in layout order, so rows scrolled off screen
     * are not included.
     */
    private fun ChatListFragment.rows() = (0 until list().childCount).map {
        list().getChildAt(it).findViewById<TextView>(R.id.chat_list_row_title).text.toString()
    }

    private fun ChatListFragment.subtitle(row: Int) =
        list().getChildAt(row).findViewById<TextView>(R.id.chat_list_row_subtitle).text.toString()

    /**
     * Down and up 10 ms apart at the row's vertical centre, which is a tap rather than a long
     * press.
     */
    private fun tap(list: RecyclerView, row: Int) {
        val child = list.getChildAt(row)
        val y = child.top + child.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    @Test
    fun recentChatsShowTheBannerOnlineUsersPinnedChatsThenChatsAndFollowTheVisibleUsers() {
        val home = home()
        val fragment = home.recents()
        assertTrue(fragment.presenter is RecentsListFragmentPresenter)

        // One banner row, the online row counting u2 and u3, the pinned Team, then Ann (300) and
        // Old (100).
        val expected = listOf("Welcome", "2 users online", "Team", "Ann", "Old")
        waitUntil { fragment.rows() == expected }
        assertEquals(android.view.View.GONE, fragment.requireView().findViewById<android.view.View>(R.id.view_chat_list_empty_view).visibility)
        // Row 3 is Ann, the direct chat, tagged with the other member's id, u2.
        assertEquals("u2", fragment.list().getChildAt(3).getTag(R.string.KEY_USER_ID))
        assertEquals(1, fragment.pinChatCount)

        // the direct chat's user is followed, and the socket tells when that user was last seen
        waitUntil { fragment.subtitle(3) == "Last seen 5 minutes ago" }

        // Tapping row 1, the online users row, moves home to tab 3.
        tap(fragment.list(), 1)
        assertEquals(3, home.tab())
    }

    @Test
    fun theHomeScreenKeepsTheConnectionAndItsTabsShowWhatTheySay() {
        rule.server.put("checkInSettings", JsonObject().apply { addProperty("_id", "me"); addProperty("radius", "100") })
        // Clearing the value makes the wait below see this test's first live message, not one left
        // from an earlier test.
        RxSocketFirstMessageProcessedLiveData.value = null
        val home = home()
        assertTrue(home.presenter is HomePresenter)

        // once connected: the first-connection request, then the data processor on the first live message
        waitUntil {
            home.getSharedPreferences("check_io", Context.MODE_PRIVATE).getString("radius", null) == "100"
        }
        waitUntil { RxSocketFirstMessageProcessedLiveData.value == true }

        val content = home.findViewById<TextView>(R.id.home_tab_content)
        // Each move function selects its tab, and the content shows that tab's name; for example
        // tab 2 picks index 1, "Tasks".
        for ((move, tab) in listOf(home::moveToWorkflowTab to 1, home::moveToTaskTab to 2, home::moveToPeopleTab to 3)) {
            move()
            assertEquals(tab, home.tab())
            assertEquals(listOf("Workflow", "Tasks", "People")[tab - 1], content.text.toString())
        }
        // With another tab shown, the recents list is hidden.
        assertEquals(android.view.View.GONE, home.findViewById<android.view.View>(R.id.home_recents).visibility)
    }

    @Test
    fun theInfoRowsFollowTheFeatureSwitchAndTheBannerEnd() {
        onlineIndicator(false)
        // Overwrites b1 with an end already passed; with the indicator off as well, the list holds
        // only the chats.
        banner("b1", "Welcome", System.currentTimeMillis() - 1)
        val fragment = home().recents()
        waitUntil { fragment.rows() == listOf("Team", "Ann", "Old") }
    }

    @Test
    fun aReconnectionReloadsTheChatsFromTheTop() {
        val fragment = home().recents()
        waitUntil { fragment.rows().size == 5 }
        // g8 has the highest lastActivity, 1000, but it is added after the first load, so it
        // appears only when the list reloads.
        group("g8", "New", 1000)

        // the server drops the connection; the app connects again
        EkoApi.call("socket/disconnect", JsonObject().apply { addProperty("userId", "me") }).blockingGet()
        // After the reload it is the first unpinned chat, behind the banner, the online row and
        // Team.
        waitUntil { fragment.rows().getOrNull(3) == "New" }
    }

    @Test
    fun theRowsAreRenderedAgainEveryThirtySeconds() {
        // The test scheduler replaces io only while the activity is built, so the timer made then
        // runs on virtual time; the reset lets later work use the real io scheduler.
        val time = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { time }
        val fragment = home().recents()
        RxJavaPlugins.reset()
        // Runs the actions already due at virtual time zero, letting the first load go ahead.
        time.triggerActions()
        waitUntil { fragment.rows().size == 5 }
        var renders = 0
        fragment.getAdapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { renders++ }
        })

        // Twenty-nine virtual seconds bring no render and the thirtieth brings exactly one,
        // counted through onChanged.
        time.advanceTimeBy(29, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, renders)
        time.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, renders)
    }

    @Test
    @Config(qualifiers = "h470dp")
    fun aPlainChatListGetsThePlainPresenterAndFetchesTheNextPageAtTheEnd() {
        // Twenty-five chats whose lastActivity values, 10 to 34, all fall below Old's 100.
        for (i in 10..34) group("p$i", "Chat $i", i.toLong())
        val fragment = PlainChatList()
        home().supportFragmentManager.beginTransaction().replace(R.id.home_recents, fragment).commitNow()
        // Compares the exact class, so a subclass presenter would fail this check.
        assertEquals(ChatListFragmentPresenter::class.java, fragment.presenter.javaClass)
        // twenty chats, of which four are left out
        waitUntil { fragment.collection.size == 16 }
        // Here Ann comes before Team: the pin does not change the order in this list.
        assertEquals(listOf("Ann", "Team", "Old"), fragment.rows().take(3))

        // Scrolling to position 15, the last of the sixteen loaded chats, fetches the next page:
        // the 25 new chats plus Ann, Team and Old give 28.
        fragment.list().scrollToPosition(15)
        waitUntil { fragment.collection.size == 28 }
    }
}
