/*
 * An Intent aimed at FriendActivity; because the constructor is private, it is made only through
 * builder(context).build().
 */
package co.elvivik.publicchat.uikit.presentation.friend.intent

import android.content.Context
import android.content.Intent
import co.elvivik.publicchat.uikit.presentation.friend.FriendActivity

/**
 * Opens the add-friends screen.
 */
class FriendIntent private constructor(context: Context) : Intent(context, FriendActivity::class.java) {

    class Builder(private val context: Context) {
        fun build() = FriendIntent(context)
    }

    companion object {
        fun builder(context: Context) = Builder(context)
    }
}
