package com.syvavia.services.push.fcm

import android.content.Context
import com.syvavia.services.push.PushProvider

/** Firebase Cloud Messaging: the token last registered is kept in the "fcm" local settings. */
class FcmPushProvider(private val context: Context) : PushProvider {

    override fun clearLastRegisteredToken() {
        context.getSharedPreferences("fcm", Context.MODE_PRIVATE).edit().remove(LAST_REGISTERED_TOKEN).apply()
    }

    companion object {
        const val LAST_REGISTERED_TOKEN = "last_registered_token"
    }
}
