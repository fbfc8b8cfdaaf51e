/*
 * Builds one plain grey view with a fixed minimum height and wraps it as a binding; every item is
 * ignored, so the row looks the same whatever it stands for.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.presentation.directory.adapter.UserItem

/**
 * A grey row standing for a user that is not loaded yet.
 */
class PlaceHolderViewHolder(context: Context) : UserViewHolder<UserItem, ViewBinding>(
    View(context).let { view ->
        view.minimumHeight = (64 * context.resources.displayMetrics.density).toInt()
        view.setBackgroundResource(R.color.chatkit_disable_button_color)
        /**
         * The binding is a lambda whose root is this view.
         */
        ViewBinding { view }
    }
) {
    override fun bind(item: UserItem?) = Unit
}
