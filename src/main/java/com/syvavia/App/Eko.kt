package com.syvavia.App

import android.content.Context

/**
 * The app's process-wide base: the running Application, reachable from code that has no Context.
 */
abstract class Eko : android.app.Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Screens subscribe without onError where doOnError has already shown the failure; such an
        // error is logged instead of ending the app.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { timber.log.Timber.e(it) }
    }

    companion object {
        private lateinit var instance: Eko

        @JvmStatic
        fun get(): Context = instance
    }
}
