package com.syvavia.App

import android.content.Context
import android.content.Intent
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.intent.OpenPinLockIntent
import com.syvavia.rx.ErrorConsumer
import io.reactivex.plugins.RxJavaPlugins

/**
 * The app's process-wide base: the running Application, reachable from code that has no Context.
 */
abstract class Eko : android.app.Application() {

    /** The legacy use cases; the application builds them when it is created. */
    lateinit var domain: AppDomain
        protected set

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Screens subscribe without onError where doOnError has already shown the failure; such an
        // error is logged instead of ending the app.
        RxJavaPlugins.setErrorHandler(ErrorConsumer())
    }

    /** Asks for the PIN again when the user has turned the PIN lock on. */
    fun checkSecurity() {
        if (EkoSharedPreferences.getEnablePin().get()) {
            startActivity(OpenPinLockIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private lateinit var instance: Eko

        @JvmStatic
        fun get(): Context = instance

        @JvmStatic
        fun app(): Eko = instance

        /** The app, as the checker of its security when it comes back to the foreground. */
        @JvmStatic
        fun getLifecycle(): Eko = instance
    }
}
