package com.syvavia.calendar.model

/**
 * The kinds of calendar event, each with its key in the calendar API and the colours it offers.
 */
enum class EventType(val apiKey: String, val defaultColor: EventColor, val allColors: List<EventColor>) {
    Conference("conference", EventColor.Blue, listOf(EventColor.Blue, EventColor.Green, EventColor.Purple, EventColor.Red)),
    Note("note", EventColor.Yellow, listOf(EventColor.Yellow, EventColor.Orange, EventColor.Green));

    companion object {
        fun fromApiKey(key: String): EventType = values().first { it.apiKey == key }
    }
}
