/*
 * Supplies the socket layer's parts: the one SocketLiveEvent object, whatever the application, a
 * preference store over the application, and a new SocketRemote.
 */
package com.syvavia.core.model.socket

import android.app.Application
import dagger.Module
import dagger.Provides

@Module
class SocketScope {

    @Provides
    fun event(application: Application) = SocketLiveEvent

    @Provides
    fun preferences(application: Application) = SocketPreferenceStore(application)

    @Provides
    fun remote() = SocketRemote()
}
