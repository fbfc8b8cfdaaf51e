package com.syvavia.calendar.viewmodel

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.model.EventInvitee
import com.syvavia.calendar.model.EventType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.lang.reflect.Type

/**
 * An event as the event screen edits it. id is the local record's, eventId the calendar server's;
 * a new event has neither, and its inviter is the current user.
 */
data class EventInput(
        var type: EventType,
        var start: DateTime,
        var end: DateTime,
        var timeZone: DateTimeZone,
        var color: EventColor,
        var id: String? = null,
        var eventId: String? = null,
        var inviter: String = CalendarClient.contactApi.getId(),
        var title: String? = null,
        var description: String? = null,
        var room: String? = null,
        var conferenceLink: String? = null,
        var isAllDay: Boolean = false,
        var internalInvitees: MutableList<EventInvitee> = arrayListOf(),
        var externalInvitees: MutableList<EventInvitee> = arrayListOf(),
        var attachments: MutableList<EventAttachment> = arrayListOf()
) {

    /** A copy with lists of its own, so that editing the copy leaves this one as it was. */
    fun copyInput(): EventInput = copy(
            internalInvitees = ArrayList(internalInvitees),
            externalInvitees = ArrayList(externalInvitees),
            attachments = ArrayList(attachments))

    /** The event as the calendar server and the local store keep it. */
    fun toEntity(): JsonObject = GSON.toJsonTree(this).asJsonObject

    /** The same event; an absent text and an empty one are the same input. */
    override fun equals(other: Any?) = other is EventInput && withoutEmptyTexts() == other.withoutEmptyTexts()

    override fun hashCode() = withoutEmptyTexts().hashCode()

    private fun withoutEmptyTexts() = toEntity().apply { entrySet().removeIf { it.value.isJsonPrimitive && it.value.asString.isEmpty() } }

    companion object {
        /** Times travel as epoch milliseconds, zones as their ids. */
        private val GSON = GsonBuilder()
                .registerTypeAdapter(DateTime::class.java, object : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
                    override fun serialize(src: DateTime, type: Type, context: JsonSerializationContext) = JsonPrimitive(src.millis)
                    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext) = DateTime(json.asLong)
                })
                .registerTypeHierarchyAdapter(DateTimeZone::class.java, object : JsonSerializer<DateTimeZone>, JsonDeserializer<DateTimeZone> {
                    override fun serialize(src: DateTimeZone, type: Type, context: JsonSerializationContext) = JsonPrimitive(src.id)
                    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): DateTimeZone = DateTimeZone.forID(json.asString)
                })
                .create()

        fun fromEntity(entity: JsonObject): EventInput = GSON.fromJson(entity, EventInput::class.java)
    }
}
