/*
 * Binds a chat list's rows to one shared row layout. The adapter reads the view's collection again
 * on every count and bind, so it shows whatever collection the view holds at that moment. Each
 * RowRenderer fills a title and a subtitle chosen by the row's type.
 */
package com.syvavia.presentation.chatlist

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.Models.GroupDB
import com.syvavia.eko.R
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData

/** Shows the rows of a chat list's collection. */
class ChatListRendererAdapter(private val rows: ChatListCollectionView) : RecyclerView.Adapter<ChatListRendererAdapter.RowRenderer>() {

    override fun getItemCount() = rows.collection.size

    /**
     * Every row type uses the same layout, so the view type is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowRenderer(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_list_row, parent, false))

    override fun onBindViewHolder(holder: RowRenderer, position: Int) = holder.render(rows.collection[position])

    /** One row: a chat, which tags its row with the user of a direct chat, the banner or an info row. */
    class RowRenderer(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.chat_list_row_title)
        private val subtitle: TextView = view.findViewById(R.id.chat_list_row_subtitle)

        fun render(item: ChatListItem) {
            val resources = itemView.resources
            // The tag is set on every bind, and is null for anything but a direct chat, so a
            // recycled view never keeps the user of the row it showed before.
            itemView.setTag(R.string.KEY_USER_ID, (item as? GroupDB)?.directUserId)
            // The subtitle is cleared for the same reason; only a direct chat with a known
            // last-seen time sets it again.
            subtitle.text = ""
            when (item) {
                is GroupDB -> {
                    title.text = item.name
                    // A lastSeen of 0 or less is treated as unknown and shows no subtitle.
                    // Otherwise the span from lastSeen to now is given with minute resolution, so
                    // a time 90 seconds ago is expressed in minutes, not seconds.
                    if (item.directUserId != null && item.lastSeen > 0) subtitle.text = resources.getString(R.string.chat_list_last_seen,
                        DateUtils.getRelativeTimeSpanString(item.lastSeen, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS))
                }
                is ChatListBannerData -> title.text = item.title
                is ChatListOnlineUserCountInfo -> title.text = resources.getQuantityString(R.plurals.chat_list_online_users, item.count, item.count)
                is ChatListTaskInfo -> title.setText(R.string.chat_list_tasks)
                is ChatListFormInfo -> title.setText(R.string.chat_list_forms)
            }
        }
    }
}
