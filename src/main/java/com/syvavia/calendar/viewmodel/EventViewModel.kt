package com.syvavia.calendar.viewmodel

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syvavia.App.Eko
import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.model.EventResponse
import com.syvavia.calendar.repository.CalendarRequestAction
import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.repository.exception.EventNotFoundException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.UUID

/**
 * The event screen's calls: each change goes to the calendar server first, and what the server
 * answers is kept as the local copy.
 */
class EventViewModel {

    /**
     * The event kept under the local id, first brought up to date from the server when it has an
     * eventId; fails with EventNotFoundException when the server no longer has it.
     */
    fun getEvent(id: String, eventId: String?): Flowable<JsonObject> {
        val refresh = eventId?.let {
            EventRepository.call(CalendarRequestAction.GET_EVENT, params("eventId" to it))
                    .flatMapCompletable { event ->
                        if (event.isJsonNull) Completable.error(EventNotFoundException())
                        else keep(id, event)
                    }
        } ?: Completable.complete()
        return refresh.andThen(EventRepository.watch(id))
    }

    /** The server's event, kept under the local id of its copy, or a new one. */
    fun getEvent(eventId: String): Flowable<JsonObject> =
            Flowable.defer { getEvent(EventRepository.findId(eventId) ?: UUID.randomUUID().toString(), eventId) }

    fun create(input: EventInput): Completable = save(UUID.randomUUID().toString(), CalendarRequestAction.CREATE_EVENT, input)

    fun update(input: EventInput): Completable = save(input.id!!, CalendarRequestAction.UPDATE_EVENT, input)

    fun delete(id: String, eventId: String?): Completable =
            (eventId?.let { EventRepository.call(CalendarRequestAction.DELETE_EVENT, params("eventId" to it)).ignoreElement() }
                    ?: Completable.complete())
                    .andThen(forceDelete(id))

    /** Removes the local copy only. */
    fun forceDelete(id: String): Completable = Completable.fromAction { EventRepository.remove(id) }

    fun respond(id: String, eventId: String, contactId: String, response: EventResponse, note: String): Completable =
            EventRepository.call(CalendarRequestAction.RESPOND,
                    params("eventId" to eventId, "contactId" to contactId, "response" to response.name, "note" to note))
                    .flatMapCompletable { keep(id, it) }

    /** A new conference link, made by the server from the title. */
    fun getConferenceLink(title: String?): Single<String> =
            EventRepository.call(CalendarRequestAction.CREATE_CONFERENCE_LINK, params("title" to title)).map { it.asString }

    /** Sends the file's content to the server, and gives the attachment it is stored as. */
    fun uploadFile(uri: Uri): Flowable<EventAttachment> = Single.defer {
        val resolver = Eko.get().contentResolver
        val filename = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment
        val data = resolver.openInputStream(uri)!!.use { it.readBytes() }
        EventRepository.call(CalendarRequestAction.UPLOAD_FILE,
                params("filename" to filename, "data" to Base64.encodeToString(data, Base64.NO_WRAP)))
    }.map { Gson().fromJson(it, EventAttachment::class.java) }.toFlowable()

    private fun save(id: String, action: CalendarRequestAction, input: EventInput): Completable =
            EventRepository.call(action, JsonObject().apply { add("event", input.toEntity()) })
                    .flatMapCompletable { keep(id, it) }

    private fun keep(id: String, event: JsonElement) = Completable.fromAction { EventRepository.save(id, event.asJsonObject) }

    private fun params(vararg values: Pair<String, String?>) = JsonObject().apply {
        values.forEach { (name, value) -> addProperty(name, value) }
    }
}
