package com.syvavia.core.model.socket

import android.app.Application
import android.content.Context

/** The socket's settings: the id of the last live event received, kept in the "socket" preferences. */
class SocketPreferenceStore(application: Application) {
    private val preferences = application.getSharedPreferences("socket", Context.MODE_PRIVATE)

    var lastEventId: Long
        get() = preferences.getLong("last_event_id", 0)
        set(value) = preferences.edit().putLong("last_event_id", value).apply()
}
