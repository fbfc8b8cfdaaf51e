package com.syvavia.config

import android.content.Context
import android.content.SharedPreferences
import com.syvavia.App.Eko
import io.reactivex.Completable

/**
 * The network's configuration, kept in local settings: each feature switch is stored under the
 * feature's name.
 */
class EkoConfig {

    private val preferences: SharedPreferences = Eko.get().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun getFeatureConfig(feature: EkoFeature): FeatureConfig = FeatureConfig(feature.name)

    inner class FeatureConfig(private val key: String) {
        /** The stored switch, or defaultValue when the network has not set one. */
        fun isEnabled(defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)
    }

    /** Whether the network has switched the feature on; off until it does. */
    fun isFeatureEnabled(feature: EkoFeature): Boolean = getFeatureConfig(feature).isEnabled(false)

    fun manage() = Manager()

    inner class Manager {
        /** Forgets the network's configuration. */
        fun logout(): Completable = Completable.fromAction { preferences.edit().clear().apply() }
    }

    companion object {
        const val PREFERENCES = "eko_config"
    }
}
