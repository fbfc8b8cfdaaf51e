package com.syvavia.calendar

import android.content.Context

/**
 * Temporary: the calendar issue replaces this with the real calendar client, whose logout forgets
 * the calendar data.
 */
object CalendarClient {
    fun logout(context: Context) {}
}
