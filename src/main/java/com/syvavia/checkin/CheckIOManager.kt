package com.syvavia.checkin

import android.app.Application
import android.content.Context
import com.google.gson.JsonObject

/** The user's check-in and check-out, with its settings kept in the "check_io" local settings. */
class CheckIOManager(private val application: Application) {

    /** Keeps the settings the server sent, each under its name. */
    fun saveSettings(settings: JsonObject) {
        val editor = application.getSharedPreferences("check_io", Context.MODE_PRIVATE).edit()
        settings.entrySet().forEach { (name, value) -> editor.putString(name, value.asString) }
        editor.apply()
    }

    fun onAppLogout() {
        application.getSharedPreferences("check_io", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
