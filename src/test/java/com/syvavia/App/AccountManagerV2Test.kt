/*
 * Tests that AccountManagerV2 wipes local account state, using Robolectric and a ServerRule
 * backend. fillStores fills every place a logout should reach: preferences, the PIN key file,
 * named SharedPreferences files, cookies, a live-data flag, a Google sign-in, a server session
 * record and a UserDB row in both Realm configs. Each test then moves the main looper by hand with
 * idle or idleFor, because the clearing and the login launch happen only as queued main-thread
 * work runs. Effects on the server and in Realm are polled with waitUntil instead of being
 * asserted at once.
 */
package com.syvavia.App

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.webkit.CookieManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.gson.JsonObject
import com.syvavia.Models.UserDB
import com.syvavia.calendar.repository.EventRepository
import com.syvavia.config.EkoConfig
import com.syvavia.crypto.PinLock
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.login.LoginActivity
import com.syvavia.network.s.RxSocketFirstMessageProcessedLiveData
import com.syvavia.services.push.fcm.FcmPushProvider
import com.syvavia.testing.ServerRule
import com.syvavia.testing.waitUntil
import com.syvavia.util.Colors
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountManagerV2Test {

    /**
     * rule.server is the collection store the tests write into and read back from, such as the
     * "idpSessions" record that logout is expected to delete.
     */
    @get:Rule val rule = ServerRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These seven named SharedPreferences files each get one entry before every test, and the
     * logout test checks that each one ends up empty.
     */
    private val stores = listOf("push_history", "badges", "check_io", "workflow", "fcm", EkoConfig.PREFERENCES, EventRepository.PREFERENCES)

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Counts UserDB rows in the main config and then the cache config, in that order, so [1, 1]
     * means both are untouched and [0, 0] means both were emptied.
     */
    private fun realmUsers() = listOf(RealmLogger.getConfig(), RealmLogger.getCacheConfig())
            .map { Realm.getInstance(it).where(UserDB::class.java).findAll().size }

    @Before
    fun fillStores() {
        EkoSharedPreferences.myUserId().set("u1")
        EkoSharedPreferences.getPinLockKey().set("key")
        EkoSharedPreferences.getEnablePin().set(true)
        // The colour is set to a non-default value, so the later check that it reads
        // Colors.getDefaultActionColor proves that logout reset it.
        EkoSharedPreferences.actionColor().set(Color.RED)
        EkoSharedPreferences.adminPanelUrl().set("https://admin.example")
        EkoSharedPreferences.hasAcceptedLegalAgreement().set(true)
        EkoSharedPreferences.getRecentFormCount().set(3)
        EkoSharedPreferences.getRecentTaskCount().set(4)
        EkoSharedPreferences.newChatRoomAccessCount().set(5)
        PinLock.keyStore(app).writeText("keys")
        // The same key goes into every store; it only has to make each file non-empty.
        stores.forEach { prefs(it).edit().putString(FcmPushProvider.LAST_REGISTERED_TOKEN, "value").commit() }
        CookieManager.getInstance().setCookie("https://example.com", "session=1")
        RxSocketFirstMessageProcessedLiveData.value = true
        // Saves a default Google account, so GoogleSignIn.getLastSignedInAccount is non-null until
        // logout signs it out.
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(GoogleSignInAccount.createDefault(), GoogleSignInOptions.DEFAULT_SIGN_IN)
        // The session _id matches the user id "u1", and the tests wait for this record to be
        // removed from the server.
        rule.server.put("idpSessions", JsonObject().apply { addProperty("_id", "u1") })
        // Writes one UserDB row into each Realm config, so realmUsers starts at [1, 1].
        listOf(RealmLogger.getConfig(), RealmLogger.getCacheConfig()).forEach { config ->
            Realm.getInstance(config).executeTransaction { it.createOrUpdateObjectFromJson(UserDB::class.java, """{"_id":"u1"}""") }
        }
    }

    @Test
    fun logoutClearsEverythingSignsOutAndOpensLogin() {
        // Uses logout's default argument; the idle that follows runs the posted main-thread work
        // before anything is checked.
        AccountManagerV2.logout()
        shadowOf(Looper.getMainLooper()).idle()

        listOf(EkoSharedPreferences.myUserId(), EkoSharedPreferences.getPinLockKey(), EkoSharedPreferences.getEnablePin(),
                EkoSharedPreferences.adminPanelUrl(), EkoSharedPreferences.hasAcceptedLegalAgreement(),
                EkoSharedPreferences.getRecentFormCount(), EkoSharedPreferences.getRecentTaskCount(),
                EkoSharedPreferences.newChatRoomAccessCount()).forEach { assertFalse(it.isSet) }
        // actionColor is checked by value rather than by isSet, because it is expected to fall
        // back to the default colour instead of being unset.
        assertEquals(Colors.getDefaultActionColor(), EkoSharedPreferences.actionColor().get())
        assertFalse(PinLock.keyStore(app).exists())
        stores.forEach { assertTrue(it, prefs(it).all.isEmpty()) }
        assertNull(CookieManager.getInstance().getCookie("https://example.com"))
        assertNull(RxSocketFirstMessageProcessedLiveData.value)
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
        assertEquals(listOf(0, 0), realmUsers())

        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The flags must be exactly NEW_TASK | CLEAR_TASK, so the login screen opens in a fresh
        // task with the old back stack gone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        // The server-side session removal is asynchronous, so it is polled instead of asserted
        // right away.
        waitUntil { rule.server.find("idpSessions", "u1") == null }
    }

    @Test
    fun logoutWithoutLoginKeepsTheUserAndEmptiesTheStoresASecondLater() {
        // With false, no login screen opens. Right after the call the PIN key is already cleared,
        // while the user id and both Realm rows (still [1, 1]) remain.
        AccountManagerV2.logout(false)

        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("u1", EkoSharedPreferences.myUserId().get())
        assertFalse(EkoSharedPreferences.getPinLockKey().isSet)
        assertEquals(listOf(1, 1), realmUsers())
        // One second of main-looper time releases the delayed clearing of the stores; the Realm
        // wipe is then awaited.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        waitUntil { realmUsers() == listOf(0, 0) }
        waitUntil { rule.server.find("idpSessions", "u1") == null }
    }

    @Test
    fun clearForSelectNetworkEmptiesOnlyTheStoresAndEmits() {
        // Subscribes a TestObserver to the clearing stream before any looper time has passed.
        val cleared = AccountManagerV2.clearForSelectNetwork().test()
        // At 999 ms there is still no value, and one more millisecond (1000 ms in all) yields
        // exactly one Unit, so the emission is delayed by one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(999, TimeUnit.MILLISECONDS)
        cleared.assertNoValues()

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
        cleared.assertValue(Unit)
        waitUntil { realmUsers() == listOf(0, 0) }
        // Only the stores are cleared here: the user id and the PIN key file are expected to
        // survive.
        assertEquals("u1", EkoSharedPreferences.myUserId().get())
        assertTrue(PinLock.keyStore(app).exists())
    }
}
