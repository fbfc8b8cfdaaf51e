package com.elvivik.socialcloud.sdk

import com.elvivik.socialcloud.sdk.core.AmityConnectionState
import com.elvivik.socialcloud.sdk.core.AmityGlobalBanEvent
import com.elvivik.socialcloud.sdk.core.authen.DeviceRegistration
import com.elvivik.socialcloud.sdk.core.file.AmityFileRepository
import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissionValidator
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotification
import com.elvivik.socialcloud.sdk.core.user.AmityUserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityUserUpdate
import com.elvivik.socialcloud.sdk.streamapi.AmityClientConfiguration
import com.syvavia.ekosdk.StreamFunction
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import com.syvavia.ekosdk.internal.init.EkoSdkInitProvider
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Action
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject

import org.joda.time.DateTime

import timber.log.Timber

/**
 * This is the main entry point for the Amity Core SDK. It provides
 * methods to configure and initialize the SDK. You can also use this
 * object to access parts of the core functionality that is not bounded
 * by any specific object.
 */
object AmityCoreClient {

    private val TAG = AmityCoreClient::class.java.name

    /**
     * Millisecond offset added to the device clock; 0 means device time is used as server time.
     */
    internal var millisTimeDiff: Int = 0

    /**
     * Call this method to save your app credentials and SDK configurations.
     * Requires a valid Amity API key, and optionally the HTTP and websocket API URLs for custom.
     * backend. This method can be called to switch API endpoint or API key.
     */
    fun setup(
            apiKey: String,
            httpEndpoint: String,
            socketEndpoint: String
    ): Completable {
        // Without SDK initialisation the returned Completable never completes or errors, so
        // callers waiting on it block forever.
        if (!EkoSdkInitProvider.isInitialized())
            return Completable.never()

        EkoPreconditions.checkValidId(apiKey, "apiKey")
        // The chain below subscribes into this subject immediately, so setup runs even if the
        // caller never subscribes, and late subscribers still get the cached result.
        val subject = CompletableSubject.create()
        val httpUrlDao = EkoDatabase.get().httpUrlDao()
        val socketUrlDao = EkoDatabase.get().socketUrlDao()
        // A blank endpoint falls back to the default host; the socket endpoint uses the same
        // default URL.
        val newHttpUrl = httpEndpoint.takeIf { it.isNotBlank() } ?: "https://api.elvivik.co/"
        val newSocketUrl = socketEndpoint.takeIf { it.isNotBlank() } ?: "https://api.elvivik.co/"
        val apiKeyDao = EkoDatabase.get().apiKeyDao()
        // The zip emits only when an API key and both URLs are already stored; if any is missing
        // it completes empty and only the doOnComplete branch runs.
        Maybe.zip(
                apiKeyDao.getCurrentApiKey(),
                httpUrlDao.getCurrentHttpUrl(),
                socketUrlDao.getCurrentSocketUrl(),
                Function3 { t1: EkoApiKey, t2: EkoHttpUrl, t3: EkoSocketUrl ->
                    Triple(t1, t2, t3)
                }
        )
                .subscribeOn(Schedulers.io())
                .doOnSuccess { (first, second, third) ->
                    val currentApiKey: String = first.apiKey
                    val currentHttpUrl: String = second.httpUrl
                    val currentSocketUrl: String = third.socketUrl
                    // A change to any one of the three values counts as a switch, and all three
                    // stored values are then overwritten.
                    if (currentHttpUrl != newHttpUrl || currentSocketUrl != newSocketUrl || currentApiKey != apiKey) {
                        Timber.tag(TAG).e(
                                "Setup value changed. new api key: %s new http url: %s new socket url: %s",
                                apiKey,
                                newHttpUrl,
                                newSocketUrl
                        )
                        Timber.tag(TAG).e("deleting user database")

                        unregisterDevice().blockingAwait()
                        httpUrlDao.insert(EkoHttpUrl.create(newHttpUrl))
                        socketUrlDao.insert(EkoSocketUrl.create(newSocketUrl))
                        apiKeyDao.insert(EkoApiKey.create(apiKey))
                    }
                    // The API service is re-initialised even when nothing changed, so repeated
                    // setup calls with the same values still rebuild it.
                    AmityCoreSDKInitializer.initApiService()
                }
                .doOnComplete {
                    // This is the first-setup path: values are stored unconditionally because
                    // there was nothing to compare against.
                    httpUrlDao.insert(EkoHttpUrl.create(newHttpUrl))
                    socketUrlDao.insert(EkoSocketUrl.create(newSocketUrl))
                    apiKeyDao.insert(EkoApiKey.create(apiKey))

                    AmityCoreSDKInitializer.initApiService()
                }
                .flatMapCompletable {
                    Completable.complete()
                }
                .subscribe(
                        subject
                )

        // hide() stops callers from casting back to the subject and completing or failing it
        // themselves.
        return subject.hide()
    }

    fun setup(
            apiKey: String
    ): Completable {
        // Empty endpoints select the default URLs in the overload above.
        return setup(
                apiKey,
                "",
                ""
        )
    }

    /**
     * This method is called to register device's push token.
     */
    fun registerDeviceForPushNotification(): Completable {
        val accountDao = EkoDatabase.get().accountDao()
        return accountDao.getCurrentAccountSingle()
                .flatMapCompletable { acc ->
                    Completable.fromAction(registerPushAccountAction(acc))
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * This method is called to unregister device's push token.
     */
    fun unregisterDeviceForPushNotification(): Completable {
        // The action is built when this method is called, but it runs only on subscription, on the
        // io scheduler.
        return Completable.fromAction(unregisterDeviceForPushNotificationAction())
                .subscribeOn(Schedulers.io())
    }

    /**
     * This method is called to unregister device's push token.
     */
    fun unregisterDeviceForPushNotification(userId: String): Completable {
        EkoPreconditions.checkValidId(userId, "userId")
        // If no stored account matches userId, the Completable never terminates instead of
        // completing.
        return EkoDatabase.get().accountDao().getByIdMaybe(userId)
                .switchIfEmpty(Maybe.never())
                .flatMapCompletable { acc ->
                    Completable.fromAction(unregisterPushAccountAction(acc))
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Called to register new user devices
     */
    fun registerDevice(userId: String): DeviceRegistration.Builder {
        return DeviceRegistration.Builder(userId)
    }

    /**
     * Called to unregister devices
     */
    fun unregisterDevice(): Completable {
        // As above, the action is created eagerly and executed lazily on io.
        return Completable.fromAction(unregisterDeviceAction())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Get current user id.
     * This function returns current user id
     */
    fun getUserId(): String {
        return EkoAccountCache.getMyUserId().get()
    }

    /**
     * What is edited on my user (Edit my User).
     * This function is used to edit current user
     */
    fun updateUser(): AmityUserUpdate.Builder {
        // The builder captures the user id at call time; a later login change does not affect it.
        return AmityUserUpdate.Builder(getUserId())
    }

    /**
     * Takes in [AmityPermission] and returns a validator
     * to check if current user has permission or not
     */
    fun hasPermission(permission: AmityPermission): AmityPermissionValidator {
        return AmityPermissionValidator(permission)
    }

    /**
     * Current user self.
     * This function gets current user
     */
    fun getCurrentUser(): Flowable<AmityUser> {
        // Each call creates a fresh repository.
        return newUserRepository().getCurrentUser()
    }

    fun newUserRepository(): AmityUserRepository {
        return AmityUserRepository()
    }

    fun newFileRepository(): AmityFileRepository {
        return AmityFileRepository()
    }

    /**
     * Called to load the AmityGlobalBanEvent flow
     */
    fun getGlobalBanEvents(): Flowable<AmityGlobalBanEvent> {
        return EkoSocket.getGlobalBanEvents()
    }

    /**
     * Called to modify notification configuration
     */
    fun notification(): AmityUserNotification {
        return AmityUserNotification()
    }

    /**
     * Get all configs setup for the SDK
     * @return AmityClientConfiguration
     */
    fun getConfiguration(): AmityClientConfiguration =
            AmityClientConfiguration(StreamFunction())

    /**
     * Called to check the status of the connection between device and Amity server
     */
    fun getConnectionState(): Flowable<AmityConnectionState> {
        return EkoSocket.getConnectionState()
    }

    /**
     * Get the server adjusted time
     * This function returns the server time
     */
    internal fun getServerTime(): DateTime {
        // With millisTimeDiff = 1500 this returns the device time plus 1.5 seconds; a negative
        // offset moves it earlier.
        return DateTime.now().plusMillis(millisTimeDiff)
    }

    /**
     * Get the Amity SDK version
     * @return Amity Core Client version
     */
    fun getAmityCoreSdkVersion(): String = "5.8.0"

    private fun registerPushAccountAction(acc: EkoAccount) = Action {
        AmityCoreSDKInitializer.getApiService().registerPush(acc.userId)
    }

    private fun unregisterPushAccountAction(acc: EkoAccount) = Action {
        AmityCoreSDKInitializer.getApiService().unregisterPush(acc.userId)
    }

    private fun unregisterDeviceForPushNotificationAction() = Action {
        AmityCoreSDKInitializer.getApiService().unregisterPush(null)
    }

    /** Ends this device's session on the server and signs its accounts out here. */
    private fun unregisterDeviceAction() = Action {
        AmityCoreSDKInitializer.getApiService().unregisterDevice()
        EkoDatabase.get().accountDao().deleteAll()
    }

}
