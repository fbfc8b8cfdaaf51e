package com.syvavia.ekosdk.internal.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The SDK's local database (SQLite): the current API key, HTTP URL and socket URL of the SDK
 * server, and the accounts signed in on this device. EkoSdkInitProvider opens it when the app
 * starts.
 */
class EkoDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "eko_sdk.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE setting (name TEXT PRIMARY KEY, value TEXT NOT NULL)")
        db.execSQL("CREATE TABLE account (user_id TEXT PRIMARY KEY)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun apiKeyDao() = ApiKeyDao()

    fun httpUrlDao() = HttpUrlDao()

    fun socketUrlDao() = SocketUrlDao()

    fun accountDao() = AccountDao()

    /** The first column of the first row that the query finds; empty when it finds none. */
    private fun <T : Any> first(sql: String, vararg args: String, read: (String) -> T): Maybe<T> = Maybe.fromCallable {
        readableDatabase.rawQuery(sql, args).use { if (it.moveToFirst()) read(it.getString(0)) else null }
    }

    private fun replace(table: String, values: ContentValues) {
        writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Each setting holds one current value; storing a new one replaces it. */
    private fun setting(name: String) = first("SELECT value FROM setting WHERE name = ?", name) { it }

    private fun putSetting(name: String, value: String) = replace("setting", ContentValues().apply {
        put("name", name)
        put("value", value)
    })

    inner class ApiKeyDao {
        fun getCurrentApiKey(): Maybe<EkoApiKey> = setting("api_key").map { EkoApiKey.create(it) }

        fun insert(apiKey: EkoApiKey) = putSetting("api_key", apiKey.apiKey)
    }

    inner class HttpUrlDao {
        fun getCurrentHttpUrl(): Maybe<EkoHttpUrl> = setting("http_url").map { EkoHttpUrl.create(it) }

        fun insert(httpUrl: EkoHttpUrl) = putSetting("http_url", httpUrl.httpUrl)
    }

    inner class SocketUrlDao {
        fun getCurrentSocketUrl(): Maybe<EkoSocketUrl> = setting("socket_url").map { EkoSocketUrl.create(it) }

        fun insert(socketUrl: EkoSocketUrl) = putSetting("socket_url", socketUrl.socketUrl)
    }

    inner class AccountDao {
        /** The account signed in last; empty when nobody is signed in. */
        fun getCurrentAccount(): Maybe<EkoAccount> =
                first("SELECT user_id FROM account ORDER BY rowid DESC LIMIT 1") { EkoAccount(it) }

        fun getCurrentAccountSingle(): Single<EkoAccount> = getCurrentAccount().toSingle()

        fun getByIdMaybe(userId: String): Maybe<EkoAccount> =
                first("SELECT user_id FROM account WHERE user_id = ?", userId) { EkoAccount(it) }

        fun insert(account: EkoAccount) = replace("account", ContentValues().apply { put("user_id", account.userId) })

        fun deleteAll() {
            writableDatabase.delete("account", null, null)
        }
    }

    companion object {
        private lateinit var instance: EkoDatabase

        @JvmStatic
        fun get(): EkoDatabase = instance

        internal fun open(context: Context) {
            instance = EkoDatabase(context)
        }
    }
}
