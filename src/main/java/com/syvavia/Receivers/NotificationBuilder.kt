package com.syvavia.Receivers

import androidx.core.app.NotificationManagerCompat
import com.syvavia.App.Eko

object NotificationBuilder {

    /** Takes the app's chat-thread notifications off the notification shade. */
    @JvmStatic
    fun clearThreads() {
        NotificationManagerCompat.from(Eko.get()).cancelAll()
    }
}
