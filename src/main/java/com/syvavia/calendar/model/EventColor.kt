/*
 * Names the event colours, pairing a colour resource for drawing with a string resource for the
 * colour's name.
 */
package com.syvavia.calendar.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.syvavia.calendar.R

/**
 * The annotations mark both Int fields as resource IDs, so lint flags values of the wrong resource
 * type.
 */
enum class EventColor(@ColorRes val colorRes: Int, @StringRes val nameRes: Int) {
    Blue(R.color.calendar_event_blue, R.string.calendar_event_color_blue),
    Green(R.color.calendar_event_green, R.string.calendar_event_color_green),
    Purple(R.color.calendar_event_purple, R.string.calendar_event_color_purple),
    Red(R.color.calendar_event_red, R.string.calendar_event_color_red),
    Yellow(R.color.calendar_event_yellow, R.string.calendar_event_color_yellow),
    Orange(R.color.calendar_event_orange, R.string.calendar_event_color_orange)
}
