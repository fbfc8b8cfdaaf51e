package com.syvavia.checkin

import android.app.Application
import android.content.Context

/** The user's check-in and check-out, with its settings kept in the "check_io" local settings. */
class CheckIOManager(private val application: Application) {

    fun onAppLogout() {
        application.getSharedPreferences("check_io", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
