package com.syvavia.ekosdk.internal.init

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.syvavia.ekosdk.internal.data.EkoDatabase

/**
 * Initialises the SDK when the app starts (Android creates the manifest's providers before the
 * application): opens the SDK's database. It serves no content.
 */
class EkoSdkInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        EkoDatabase.open(context!!)
        initialized = true
        return true
    }

    override fun shutdown() {
        initialized = false
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        private var initialized = false

        @JvmStatic
        fun isInitialized() = initialized
    }
}
