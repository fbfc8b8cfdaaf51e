/*
 * Tests the calendar module's screens under Robolectric. It checks that two view bindings inflate
 * with CalendarTheme, and that the two picker activities return their choice through the activity
 * result. TimeZoneActivity filters its list by the typed text and answers with the tapped zone id.
 * ExternalUserActivity reads typed addresses on the IME done action and answers with the valid
 * ones.
 */
package com.syvavia.calendar.presentation.activity

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.databinding.ActivityCalendarSettingsBinding
import com.syvavia.calendar.databinding.BottomSheetCalendarBinding
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import org.joda.time.DateTimeZone
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarPickersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun calendarBindingsInflateTheirLayouts() {
        // Each binding is inflated with CalendarTheme, and one view is read from each, so a layout
        // that fails to inflate or loses that id fails the test.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.CalendarTheme))
        assertNotNull(ActivityCalendarSettingsBinding.inflate(inflater).activityCalendarSettingsSwitch)
        assertNotNull(BottomSheetCalendarBinding.inflate(inflater).bottomSheetCalendarNoteIcon)
    }

    @Test
    fun timeZonePickerNarrowsTheListAndAnswersWithTheTappedZone() {
        // The screen opens with Paris preset, and the lowercase "tokyo" is expected to narrow the
        // list to exactly one row, Asia/Tokyo.
        val intent = CalendarIntent.TimeZoneIntent(app).withTimeZone(DateTimeZone.forID("Europe/Paris"))
        val activity = Robolectric.buildActivity(TimeZoneActivity::class.java, intent).setup().get()
        activity.findViewById<android.widget.EditText>(R.id.activity_time_zone_edit_text).setText("tokyo")
        val list = activity.findViewById<RecyclerView>(R.id.activity_time_zone_recycler_view)
        // Measuring and laying out by hand creates the view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Asia/Tokyo", shadowOf(activity).resultIntent.getStringExtra("EXTRA_TIME_ZONE"))
    }

    @Test
    fun externalUserScreenAnswersWithTheAddressesTyped() {
        val activity = Robolectric.buildActivity(ExternalUserActivity::class.java, CalendarIntent.ExternalUserIntent(app)).setup().get()
        val field = activity.findViewById<android.widget.EditText>(R.id.activity_external_user_edit_text)
        // The cursor is hidden before any typing.
        assertFalse(field.isCursorVisible)
        // The input mixes comma and semicolon separators and includes a token without "@"; only
        // the first and third entries are expected back, in typed order.
        field.setText("a@x.io, nobody; b@x.io")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The result is read only after posted main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertArrayEquals(arrayOf("a@x.io", "b@x.io"), shadowOf(activity).resultIntent.getStringArrayExtra("EXTRA_EMAIL_ADDRESS"))
    }
}
