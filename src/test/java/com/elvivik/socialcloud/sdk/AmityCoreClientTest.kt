/*
 * Exercises AmityCoreClient's setup, device sign-in, push registration and event streams under
 * Robolectric against the test server. Each test sets the device id to device-1, which the server
 * uses as the key of device and push records. It then calls setup with an API key, the server URL
 * and a socket URL, and signs in with registerDevice. The tests check what setup stores in
 * EkoDatabase, that repeating the same values changes nothing while new ones sign the device out,
 * and which calls throw or never complete.
 */
package com.elvivik.socialcloud.sdk

import android.provider.Settings
import com.elvivik.socialcloud.sdk.core.AmityConnectionState
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.testing.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AmityCoreClientTest {

    @get:Rule val rule = ServerRule()
    private val server get() = rule.server
    private val app = RuntimeEnvironment.getApplication()
    // the manifest's provider, created as the system creates it
    private val provider = app.contentResolver.acquireContentProviderClient("com.ekocustom.truevworld.ekosdkinitprovider")!!.use { it.localContentProvider!! }

    @Before
    fun setDeviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /**
     * Setup must complete within five seconds; on a timeout blockingAwait returns false and the
     * assertion fails.
     */
    private fun setup(apiKey: String, socketUrl: String) =
            assertTrue(AmityCoreClient.setup(apiKey, server.url(), socketUrl).blockingAwait(5, TimeUnit.SECONDS))

    private fun signIn(userId: String) = AmityCoreClient.registerDevice(userId).submit().blockingAwait()

    @Test
    fun setupAndSessionCallsGoThroughTheSdkServer() {
        setup("key-1", server.url())
        assertEquals(server.url(), EkoDatabase.get().httpUrlDao().getCurrentHttpUrl().blockingGet().httpUrl)
        // Before any sign-in the user id is empty, not null.
        assertEquals("", AmityCoreClient.getUserId())

        signIn("u1")
        assertEquals("u1", server.find("sdkDevices", "device-1")["userId"].asString)
        // The user record is added after sign-in, and getCurrentUser then reads Ann's display name
        // from it.
        server.put("sdkUsers", JsonObject().apply { addProperty("_id", "u1"); addProperty("userId", "u1"); addProperty("displayName", "Ann") })
        assertEquals("u1", AmityCoreClient.getUserId())
        assertEquals("Ann", AmityCoreClient.getCurrentUser().blockingFirst().getDisplayName())

        AmityCoreClient.registerDeviceForPushNotification().blockingAwait()
        assertEquals("u1", server.find("sdkPush", "device-1")["userId"].asString)
        // Unregistering with the signed-in user id removes the push record. The form without an
        // argument, chained after registering, removes it as well.
        AmityCoreClient.unregisterDeviceForPushNotification("u1").blockingAwait()
        assertNull(server.find("sdkPush", "device-1"))
        AmityCoreClient.registerDeviceForPushNotification().andThen(AmityCoreClient.unregisterDeviceForPushNotification()).blockingAwait()
        assertNull(server.find("sdkPush", "device-1"))

        // Unregistering the device deletes its server record and sets the user id back to empty.
        AmityCoreClient.unregisterDevice().blockingAwait()
        assertNull(server.find("sdkDevices", "device-1"))
        assertEquals("", AmityCoreClient.getUserId())

        // The connection stream first reports DISCONNECTED, then CONNECTED by the time the ban
        // event is delivered, and DISCONNECTED again once the server stops.
        val state = AmityCoreClient.getConnectionState().test()
        val bans = AmityCoreClient.getGlobalBanEvents().test()
        server.put("sdkEvents", JsonObject().apply { addProperty("_id", "1"); addProperty("type", "globalBan") })
        bans.awaitCount(1).assertValueCount(1)
        state.awaitCount(2).assertValues(AmityConnectionState.DISCONNECTED, AmityConnectionState.CONNECTED)
        server.stop()
        state.awaitCount(3).assertValueAt(2, AmityConnectionState.DISCONNECTED)
        bans.dispose()
        state.dispose()
    }

    @Test
    fun changedSetupReplacesTheValuesAndSignsTheDeviceOut() {
        setup("key-1", server.url())
        signIn("u1")
        // the same values again: nothing changes
        setup("key-1", server.url())
        assertEquals("u1", AmityCoreClient.getUserId())
        assertNotNull(server.find("sdkDevices", "device-1"))

        // A different key and socket URL replace the stored values and sign the device out, which
        // deletes its server record.
        setup("key-2", server.url() + "live/")
        assertEquals("key-2", EkoDatabase.get().apiKeyDao().getCurrentApiKey().blockingGet().apiKey)
        assertEquals(server.url() + "live/", EkoDatabase.get().socketUrlDao().getCurrentSocketUrl().blockingGet().socketUrl)
        assertEquals("", AmityCoreClient.getUserId())
        assertNull(server.find("sdkDevices", "device-1"))
    }

    @Test
    fun callsThatNeverFinishOrAreRejected() {
        setup("key-1", server.url())
        // A blank API key is refused at once with IllegalArgumentException, before any Completable
        // is returned.
        try {
            AmityCoreClient.setup(" ", server.url(), server.url())
            throw AssertionError("a blank API key was taken")
        } catch (expected: IllegalArgumentException) {
        }
        // A blank user id is refused when submit is called.
        try {
            AmityCoreClient.registerDevice(" ").submit()
            throw AssertionError("a blank user id was taken")
        } catch (expected: IllegalArgumentException) {
        }
        // unregistering a user id not signed in here never finishes and leaves the registration
        signIn("u1")
        AmityCoreClient.registerDeviceForPushNotification().blockingAwait()
        val unknown = AmityCoreClient.unregisterDeviceForPushNotification("u2").test()
        // The Completable does not finish within 300 ms, and the push record for device-1 remains.
        assertFalse(unknown.await(300, TimeUnit.MILLISECONDS))
        assertNotNull(server.find("sdkPush", "device-1"))

        // After the init provider is shut down, setup with new values does not finish within 300
        // ms, and the stored API key stays key-1.
        provider.shutdown()
        val uninitialised = AmityCoreClient.setup("key-2", server.url(), server.url()).test()
        assertFalse(uninitialised.await(300, TimeUnit.MILLISECONDS))
        assertEquals("key-1", EkoDatabase.get().apiKeyDao().getCurrentApiKey().blockingGet().apiKey)
    }
}
