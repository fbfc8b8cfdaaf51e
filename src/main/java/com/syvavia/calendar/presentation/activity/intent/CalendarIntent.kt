package com.syvavia.calendar.presentation.activity.intent

import android.content.Context
import android.content.Intent
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.presentation.activity.EventActivity
import com.syvavia.calendar.presentation.activity.ExternalUserActivity
import com.syvavia.calendar.presentation.activity.TimeZoneActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** The intents that open the calendar's screens and pickers. */
object CalendarIntent {

    /**
     * Opens an event by its local id (with the server's eventId when it has one) or by eventId
     * alone, or a new event of a type at a time.
     */
    class EventIntent(context: Context) : Intent(context, EventActivity::class.java) {
        fun withId(id: String) = apply { putExtra(EXTRA_ID, id) }

        fun withEventId(eventId: String) = apply { putExtra(EXTRA_EVENT_ID, eventId) }

        fun withType(type: EventType) = apply { putExtra(EXTRA_TYPE, type.apiKey) }

        fun withDateTime(dateTime: DateTime) = apply { putExtra(EXTRA_DATE_TIME, dateTime.millis) }

        companion object {
            private const val EXTRA_ID = "EXTRA_ID"
            private const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
            private const val EXTRA_TYPE = "EXTRA_TYPE"
            private const val EXTRA_DATE_TIME = "EXTRA_DATE_TIME"

            fun getId(intent: Intent): String? = intent.getStringExtra(EXTRA_ID)

            fun getEventId(intent: Intent): String? = intent.getStringExtra(EXTRA_EVENT_ID)

            fun getType(intent: Intent): String? = intent.getStringExtra(EXTRA_TYPE)

            /** Epoch milliseconds, or null for now. */
            fun getDateTime(intent: Intent): Long? = if (intent.hasExtra(EXTRA_DATE_TIME)) intent.getLongExtra(EXTRA_DATE_TIME, 0) else null
        }
    }

    /** The time-zone picker; it answers with the chosen zone's id under EXTRA_TIME_ZONE. */
    class TimeZoneIntent(context: Context) : Intent(context, TimeZoneActivity::class.java) {
        fun withTimeZone(timeZone: DateTimeZone): Intent = putExtra(TimeZoneActivity.EXTRA_TIME_ZONE, timeZone.id)
    }

    /** The external-user screen; it answers with email addresses under EXTRA_EMAIL_ADDRESS. */
    class ExternalUserIntent(context: Context) : Intent(context, ExternalUserActivity::class.java)

    /** Picks any file that can be opened. */
    val FilePickerIntent: Intent
        get() = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
}
