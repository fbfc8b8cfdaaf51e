package com.syvavia.ekosdk.internal.init

import android.provider.Settings
import com.syvavia.App.Eko
import com.syvavia.ekosdk.internal.api.EkoApiService
import com.syvavia.ekosdk.internal.data.EkoDatabase

/**
 * Builds the SDK's client of the SDK server.
 */
object AmityCoreSDKInitializer {

    private var apiService: EkoApiService? = null

    /** Builds the API client on the stored HTTP URL and API key, for this device. */
    fun initApiService(): EkoApiService {
        val database = EkoDatabase.get()
        return EkoApiService(
                database.httpUrlDao().getCurrentHttpUrl().blockingGet().httpUrl,
                database.apiKeyDao().getCurrentApiKey().blockingGet().apiKey,
                Settings.Secure.getString(Eko.get().contentResolver, Settings.Secure.ANDROID_ID)
        ).also { apiService = it }
    }

    /** The API client, built on the stored values when setup has not run since the app started. */
    fun getApiService(): EkoApiService = apiService ?: initApiService()
}
