package com.syvavia.calendar.model

/**
 * Someone invited to an event: a user id (Internal) or an email address (External), with their
 * answer and note.
 */
data class EventInvitee(
        val type: EventInviteeType,
        val value: String,
        val response: EventResponse = EventResponse.NoResponse,
        val note: String? = null
)

enum class EventInviteeType { Internal, External }

enum class EventResponse { Accept, Maybe, Decline, NoResponse }
