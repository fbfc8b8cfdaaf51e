/*
 * On creation it lets Eko store the instance and set the Rx error handler, then fills domain with
 * new use cases, then observes the process lifecycle. getInstance reaches it from anywhere through
 * Eko's stored instance.
 */
package com.syvavia.application

import androidx.lifecycle.ProcessLifecycleOwner
import com.syvavia.App.AppDomain
import com.syvavia.App.Eko
import com.syvavia.App.SyvaViaLifecycleListener
import com.syvavia.core.domain.auth.AuthIsAuthenticated
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenClear
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenCurrent
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenFresh
import com.syvavia.core.domain.auth.token.AuthTokenCurrent
import com.syvavia.core.domain.auth.token.AuthTokenFresh
import com.syvavia.core.domain.database.EraseAccountDatabases
import com.syvavia.core.domain.database.EraseLocalDatabases
import com.syvavia.core.domain.external.phone.ExternalPhoneUpdate
import com.syvavia.core.domain.network.mqtt.NetworkMQTTStateOnChanged
import com.syvavia.core.domain.privacy.settings.PrivacySettingsGet
import com.syvavia.core.domain.socket.HttpAddress
import com.syvavia.core.domain.socket.action.SocketConnect
import com.syvavia.core.domain.socket.action.SocketDisconnect
import com.syvavia.core.domain.socket.action.SocketSendMessage
import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint

/**
 * The manifest's application class: builds the legacy use cases and listens to the process
 * lifecycle.
 */
class Application : Eko() {

    override fun onCreate() {
        // Runs first so Eko's instance and error handler are set before domain is built.
        super.onCreate()
        // domain is lateinit in Eko, so reading it before this assignment throws.
        domain = AppDomain(EraseLocalDatabases(), EraseAccountDatabases(), AuthTokenCurrent(), AuthTokenFresh(),
                AuthAmitySCTokenCurrent(), AuthAmitySCTokenFresh(), AuthAmitySCTokenClear(), AuthIsAuthenticated(),
                NetworkMQTTStateOnChanged(), HttpAddress(), SocketConnect(), SocketDisconnect(), SocketSendMessage(),
                SocketOnLiveEventByEndpoint(), PrivacySettingsGet(), ExternalPhoneUpdate())
        // Observing the process lifecycle lets the listener hear the whole app move between
        // foreground and background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(SyvaViaLifecycleListener)
    }

    companion object {
        /**
         * Throws when Eko's instance is unset, and the cast fails for another Eko subclass.
         */
        @JvmStatic
        fun getInstance(): Application = Eko.app() as Application
    }
}
