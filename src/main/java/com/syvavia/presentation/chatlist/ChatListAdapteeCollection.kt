package com.syvavia.presentation.chatlist

import androidx.recyclerview.widget.DiffUtil
import com.syvavia.Models.GroupDB

/** The rows of a chat list, in display order, each row once: a chat given twice keeps its first place. */
class ChatListAdapteeCollection : ArrayList<ChatListItem>() {

    /**
     * The changes from these rows to the given ones. A chat is the same row by its id, an info row
     * by its kind; a row's content is unchanged only while it is the same object, as the store
     * gives a new object for each change.
     */
    fun calculateDiff(list: List<ChatListItem>): DiffUtil.DiffResult {
        val old = ArrayList(this)
        val items = list.distinctRows()
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val before = old[oldPosition]
                val after = items[newPosition]
                return if (before is GroupDB && after is GroupDB) before.id == after.id else before.javaClass == after.javaClass
            }
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] === items[newPosition]
        })
    }

    /** Replaces the rows; the given list may be this one. */
    fun clearAndAddItem(items: List<ChatListItem>) {
        val copy = items.distinctRows()
        clear()
        addAll(copy)
    }

    private fun List<ChatListItem>.distinctRows() = distinctBy { (it as? GroupDB)?.id ?: it }
}
