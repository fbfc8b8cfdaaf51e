/*
 * Gathers injected use cases for authentication tokens, local and account database erasure, socket
 * and MQTT networking, privacy settings and external phone updates into one object. The injector
 * supplies every dependency through the constructor, and each one is exposed as a public read-only
 * property with no logic added. Callers pick the use case they need and run it themselves.
 */
package com.syvavia.App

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

import javax.inject.Inject

/**
 * Kotlin's default deprecation level is a warning, so every reference to this class still compiles
 * but is flagged.
 */
@Deprecated(message = "legacy support, remove asap")
class AppDomain @Inject constructor(
        val erase: EraseLocalDatabases,
        val eraseAccount: EraseAccountDatabases,
        val token: AuthTokenCurrent,
        val tokenFresh: AuthTokenFresh,
        val amitySCTokenCurrent: AuthAmitySCTokenCurrent,
        val amitySCTokenFresh: AuthAmitySCTokenFresh,
        val amitySCTokenClear: AuthAmitySCTokenClear,
        val userAuthenticated: AuthIsAuthenticated,
        val mqttStateChange: NetworkMQTTStateOnChanged,
        val http: HttpAddress,
        val socketConnect: SocketConnect,
        val socketDisconnect: SocketDisconnect,
        val socketSend: SocketSendMessage,
        val socketLiveEventUC: SocketOnLiveEventByEndpoint,
        val privacySettingsGet: PrivacySettingsGet,
        val externalPhoneUpdate: ExternalPhoneUpdate
)
