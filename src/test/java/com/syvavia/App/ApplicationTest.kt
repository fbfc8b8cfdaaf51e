/*
 * Tests the app's process-lifecycle listener and the domain object that the Application builds.
 * The first test pushes events straight into ProcessLifecycleOwner's registry and checks the side
 * effect of each move: notifications are cleared on start, the "kms_cache" preferences are emptied
 * on stop, and PinLockActivity is launched on resume only while the PIN is enabled. It also checks
 * the sequence of LifecycleEvent values published on SyvaViaLifecycleListener.subject. The second
 * test runs the socket-disconnect use case against ServerRule and confirms that the user's socket
 * record is removed.
 */
package com.syvavia.App

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.crypto.pinlock.activity.PinLockActivity
import com.syvavia.data.preferences.EkoSharedPreferences
import com.google.gson.JsonObject
import com.syvavia.testing.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    @get:Rule val rule = ServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theListenerPublishesAndActsOnTheProcessMoves() {
        // The cast to LifecycleRegistry lets the test feed process events itself instead of
        // waiting for real activities.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Starting from stopped makes the next ON_START a real move to the foreground; the
        // subscription comes after this step, and the expected values begin with that foreground
        // event.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        val events = SyvaViaLifecycleListener.subject.test()
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Posts one notification so there is something for the move to the foreground to clear.
        notifications.notify(7, Notification.Builder(app, "chat").build())
        val kmsCache = app.getSharedPreferences("kms_cache", Context.MODE_PRIVATE)
        // Puts an entry into "kms_cache" so the emptying on ON_STOP can be observed.
        kmsCache.edit().putString("key-1", "secret").commit()

        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // the PIN lock is off: nothing to ask
        assertNull(shadowOf(app).nextStartedActivity)
        // Five values are expected in all. The final ON_RESUME, sent from the stopped state, makes
        // the registry pass through ON_START on the way up, which is why APP_WENT_TO_FOREGROUND
        // appears again before APP_WAS_RESUMED.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertTrue(kmsCache.all.isEmpty())

        // Turning the PIN on is the only difference before the second resume, and it is what makes
        // the PIN lock screen open.
        EkoSharedPreferences.getEnablePin().set(true)
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertEquals(PinLockActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        events.assertValues(LifecycleEvent.APP_WENT_TO_FOREGROUND, LifecycleEvent.APP_WAS_RESUMED, LifecycleEvent.APP_WENT_TO_BACKGROUND,
                LifecycleEvent.APP_WENT_TO_FOREGROUND, LifecycleEvent.APP_WAS_RESUMED)
    }

    @Test
    fun theApplicationBuildsTheDomainThatDisconnectsTheSocket() {
        EkoSharedPreferences.myUserId().set("u1")
        rule.server.put("socketConnections", JsonObject().apply { addProperty("_id", "u1") })
        // blockingGet waits for the use case to finish, so the server lookup that follows sees its
        // result.
        Eko.app().domain.socketDisconnect.execute(NetworkDisconnectionReason.APP_MOVED_BACKGROUND).blockingGet()
        assertNull(rule.server.find("socketConnections", "u1"))
    }
}
