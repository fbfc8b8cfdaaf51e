package com.syvavia.services.push

import android.content.Context
import com.google.common.base.Optional

object PushNotification {

    /** The provider registered under the name; none is registered here, so callers fall back to FCM. */
    @JvmStatic
    fun getProvider(name: String): Optional<PushProvider> = Optional.absent()

    /** The push notifications received, kept in the "push_history" local settings. */
    object History {
        @JvmStatic
        fun clearAll(context: Context) {
            context.getSharedPreferences("push_history", Context.MODE_PRIVATE).edit().clear().apply()
        }
    }
}
