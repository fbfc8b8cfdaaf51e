package com.syvavia.crypto

import android.content.Context
import java.io.File

object PinLock {

    /** The file that keeps the PIN lock's keys, among the app's private files. */
    @JvmStatic
    fun keyStore(context: Context) = File(context.filesDir, "pin_lock.keystore")
}
