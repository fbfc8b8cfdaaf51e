/*
 * Checks DelayedToolbar's subtitle queue on Robolectric's paused main looper. Each setSubtitle
 * call queues a text, and the test advances the looper's clock in exact steps to see when each
 * text takes over. A queued text equal to one already waiting is dropped, and an immediate
 * subtitle clears whatever is waiting.
 */
package com.syvavia.eko.views

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DelayedToolbarTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val toolbar = DelayedToolbar(activity)
    private val looper = shadowOf(Looper.getMainLooper())

    private fun shown() = toolbar.subtitle.toString()

    @Test
    fun queuedSubtitlesShowOneAfterAnotherAndDuplicatesAreDropped() {
        toolbar.setSubtitle("connecting")
        toolbar.setSubtitle("online")
        toolbar.setSubtitle("connecting")
        toolbar.setSubtitle("typing")
        // The first text shows during the call itself, before the looper runs.
        assertEquals("connecting", shown())

        // the first one gives way at once, every later one stays about a second
        looper.idle()
        assertEquals("online", shown())
        looper.idleFor(Duration.ofMillis(999))
        assertEquals("online", shown())
        looper.idleFor(Duration.ofMillis(1))
        // 999 ms plus 1 ms gives a hold of 1000 ms after "online". The second "connecting" never
        // appears because it was dropped as a duplicate, so "typing" comes next and then stays.
        assertEquals("typing", shown())
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals("typing", shown())
    }

    @Test
    fun anImmediateSubtitleClearsTheQueue() {
        toolbar.setSubtitle("connecting")
        toolbar.setSubtitle("online")
        toolbar.setSubtitle("typing")
        // The second argument true shows "offline" at once and drops the three queued texts; five
        // seconds of looper time bring none of them back.
        toolbar.setSubtitle("offline", true)
        assertEquals("offline", shown())

        looper.idleFor(Duration.ofSeconds(5))
        assertEquals("offline", shown())
    }
}
