package com.syvavia.core.model.auth.token

import android.content.Context
import com.google.gson.Gson
import com.syvavia.App.Eko
import com.syvavia.core.model.auth.AuthTokenMulti
import com.syvavia.core.model.auth.idtoken.AuthIdToken
import javax.inject.Inject

/**
 * The account's tokens and the network it last signed in to, kept in the "auth_token" preferences.
 */
class AuthTokenPreference @Inject constructor() {

    private val store get() = Eko.get().getSharedPreferences("auth_token", Context.MODE_PRIVATE)

    /** The id of the network last signed in to (null before any) and whether it was suspended. */
    fun lastLoginNetwork(): Pair<String?, Boolean> =
        store.getString(LAST_NETWORK_ID, null) to store.getBoolean(LAST_NETWORK_SUSPENDED, false)

    fun setLastLoginNetwork(networkId: String?, isSuspended: Boolean) {
        store.edit().putString(LAST_NETWORK_ID, networkId).putBoolean(LAST_NETWORK_SUSPENDED, isSuspended).apply()
    }

    fun idToken(): AuthIdToken? = read(ID_TOKEN, AuthIdToken::class.java)

    fun setIdToken(token: AuthIdToken) = write(ID_TOKEN, token)

    fun tokenMulti(): AuthTokenMulti? = read(TOKEN_MULTI, AuthTokenMulti::class.java)

    fun setTokenMulti(token: AuthTokenMulti) = write(TOKEN_MULTI, token)

    private fun <T> read(key: String, type: Class<T>): T? = store.getString(key, null)?.let { Gson().fromJson(it, type) }

    private fun write(key: String, value: Any) = store.edit().putString(key, Gson().toJson(value)).apply()

    private companion object {
        const val LAST_NETWORK_ID = "last_login_network_id"
        const val LAST_NETWORK_SUSPENDED = "last_login_network_suspended"
        const val ID_TOKEN = "id_token"
        const val TOKEN_MULTI = "token_multi"
    }
}
