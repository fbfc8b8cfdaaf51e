package com.syvavia.calendar.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvavia.App.Eko
import com.syvavia.api.EkoApi
import com.syvavia.calendar.repository.exception.EventNotFoundException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The calendar's events: the calendar server's, reached through the app's API, and the copies kept
 * on this device, one preference per local id holding the event's JSON.
 */
object EventRepository {
    const val PREFERENCES = "calendar_events"

    private val preferences: SharedPreferences
        get() = Eko.get().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The call's result; JSON null when the server has nothing to give. */
    fun call(action: CalendarRequestAction, params: JsonObject): Single<JsonElement> =
            EkoApi.rpc(action, params).map { it[1] }

    fun find(id: String): JsonObject? = preferences.getString(id, null)?.let { JsonParser.parseString(it).asJsonObject }

    /** The local id of the copy of the server's event, or null when there is none. */
    fun findId(eventId: String): String? = preferences.all.keys.firstOrNull { find(it)?.get("eventId")?.asString == eventId }

    fun save(id: String, event: JsonObject) {
        preferences.edit().putString(id, event.deepCopy().apply { addProperty("id", id) }.toString()).commit()
    }

    fun remove(id: String) {
        preferences.edit().remove(id).commit()
    }

    /**
     * The local copy, then each saved change of it; completes when it is removed. Fails with
     * EventNotFoundException when there is no copy.
     */
    fun watch(id: String): Flowable<JsonObject> = Flowable.create({ emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == id) find(id)?.let { emitter.onNext(it) } ?: emitter.onComplete()
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        emitter.onNext(find(id) ?: throw EventNotFoundException())
    }, BackpressureStrategy.LATEST)
}
