/*
 * Tears down a signed-in session: logout wipes keys, preferences, badges, cookies, web storage and
 * push tokens, signs out of Google and OneLogin, can open the login screen, and then schedules
 * Realm deletion. Realm clearing is delayed one second on the main thread and runs against two
 * configurations, the main one and the cache one. The remote sign-out calls are fire-and-forget,
 * so local clearing never waits on the network and their errors only reach the error consumers.
 */
package com.syvavia.App

import android.webkit.WebStorage

import com.syvavia.Models.Commendation
import com.syvavia.application.Application
import com.syvavia.calendar.CalendarClient
import com.syvavia.checkin.CheckIOManager
import com.syvavia.common.rx.NoAction
import com.syvavia.common.util.Cookies
import com.syvavia.config.EkoConfig
import com.syvavia.crypto.PinLock
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.eko.intent.LoginIntent
import com.syvavia.network.s.RxSocketFirstMessageProcessedLiveData
import com.syvavia.notification.BadgesSingleton
import com.syvavia.rx.ErrorConsumer
import com.syvavia.services.push.PushNotification
import com.syvavia.services.push.fcm.FcmPushProvider
import com.syvavia.signin.auth.OneLoginSignOut
import com.syvavia.util.Colors
import com.syvavia.workflow.domain.WorkflowLogoutHandler
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm

import java.util.concurrent.TimeUnit

object AccountManagerV2 {

    /**
     * Local state is cleared before any sign-out or navigation, and the Realm wipe is only
     * scheduled last, so it runs about a second after the login screen has been requested.
     */
    fun logout(proceedToLogin: Boolean = true) {
        clearUserData()

        GoogleSignIn.getClient(Eko.get(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()

        OneLoginSignOut().execute().subscribe(NoAction(), ErrorConsumer())

        if (proceedToLogin) proceedToLogin()

        clearRealmData()
    }

    /**
     * Returns the cold Single without subscribing, so nothing is deleted until the caller
     * subscribes.
     */
    fun clearForSelectNetwork(): Single<Unit>  {
        return clearRealmDataAsync()
    }

    private fun clearUserData() {
        PinLock.keyStore(Eko.get()).delete()
        EkoSharedPreferences.getPinLockKey().delete()
        EkoSharedPreferences.getEnablePin().delete()
        PushNotification.History.clearAll(Eko.get())
        BadgesSingleton.getInstance().clearAllBadgeCount()
        CheckIOManager(Eko.app() as Application).onAppLogout()
        Cookies.clear()
        WorkflowLogoutHandler(Eko.get()).logout()
        EkoConfig().manage().logout()
                .subscribe(NoAction(), ErrorConsumer())
        RxSocketFirstMessageProcessedLiveData.postValue(null)
        EkoSharedPreferences.actionColor().set(Colors.getDefaultThemeColor())
        EkoSharedPreferences.actionColor().set(Colors.getDefaultActionColor())
        EkoSharedPreferences.adminPanelUrl().delete()
        EkoSharedPreferences.hasAcceptedLegalAgreement().delete()
        EkoSharedPreferences.getRecentFormCount().delete()
        EkoSharedPreferences.getRecentTaskCount().delete()
        EkoSharedPreferences.newChatRoomAccessCount().delete()
        Commendation.clearMaps()
        // When no provider is registered under the sns key, an FCM provider is built so that a
        // last registered token is still cleared.
        PushNotification.getProvider("sns").or {
            //default provider
            FcmPushProvider(Eko.get())
        }.clearLastRegisteredToken()
        CalendarClient.logout(Eko.get())
        WebStorage.getInstance().deleteAllData()
    }

    private fun clearRealmDataAsync(): Single<Unit> {
        // The Single emits once both transaction calls have returned; it does not wait for any
        // completion callback.
        return Single.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map {
                    RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) {
                        this.clearRealmData(it)
                    }
                    RealmUtil.executeTransactionAsync(RealmLogger.getCacheConfig()) {
                        this.clearRealmData(it)
                    }
                }
    }

    private fun clearRealmData(realm: Realm) {
        realm.deleteAll()
    }

    private fun clearRealmData() {
        // Success is ignored and failures go to BaseErrorConsumer, so logout never observes the
        // outcome.
        this.clearRealmDataAsync()
                .subscribe({ }, BaseErrorConsumer())
    }

    fun proceedToLogin() {
        // The stored user id is removed before the erase use case runs and before the login intent
        // starts.
        EkoSharedPreferences.myUserId().delete()
        Eko.app().domain.erase.execute().subscribe(NoAction(), ErrorConsumer())
        val intent = LoginIntent(Eko.get())
                .clearTask().newTask()
        Application.getInstance().startActivity(intent)
    }
}
