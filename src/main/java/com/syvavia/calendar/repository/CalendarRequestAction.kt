/*
 * Each constant holds the remote method path that getMethod returns to the RPC layer. Every path
 * starts with the calendar prefix, with one per event, conference or file operation.
 */
package com.syvavia.calendar.repository

import com.syvavia.Stream.requests.RPCAction

/** The calendar server's remote calls, made through the app's API. */
enum class CalendarRequestAction(private val path: String) : RPCAction {
    GET_EVENT("calendar/event.get"),
    CREATE_EVENT("calendar/event.create"),
    UPDATE_EVENT("calendar/event.update"),
    DELETE_EVENT("calendar/event.delete"),
    RESPOND("calendar/event.respond"),
    CREATE_CONFERENCE_LINK("calendar/conference.create"),
    UPLOAD_FILE("calendar/file.upload");

    override fun getMethod(): String = path
}
