/*
 * Keeps the shown list and an editable flag, and redraws every row whenever notifyItemsChanged or
 * setEditable changes either. Each bind reads the row's text, colour and remove visibility from
 * the current item and flag, and ties both click listeners to that item.
 */
package com.syvavia.calendar.presentation.activity.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

/**
 * The calendar's lists: one row per item with its text, a colour dot when the item has a colour,
 * and a remove control while the list is editable.
 */
open class ItemAdapter<T>(
        private val onSelected: ViewHolderListener<T>,
        private val onRemove: ViewHolderListener<T>?,
        private val text: (Context, T) -> String,
        private val colorRes: ((T) -> Int)? = null
) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
    private var items: List<T> = emptyList()
    private var isEditable = false

    fun notifyItemsChanged(items: List<T>) {
        this.items = items
        // The given list is kept as it is, and all rows are redrawn with no per-item change
        // tracking.
        notifyDataSetChanged()
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.text.text = text(context, item)
        holder.itemView.setOnClickListener { onSelected.onSelected(item) }
        // Rows are recycled, so both visibilities are set on every bind in either branch;
        // otherwise a reused row could keep another item's dot or remove control.
        holder.dot.visibility = if (colorRes != null) View.VISIBLE else View.GONE
        colorRes?.let { holder.dot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it(item))) }
        // Without an onRemove listener, as in the time-zone and colour lists, the control stays
        // hidden even while the list is editable.
        holder.remove.visibility = if (isEditable && onRemove != null) View.VISIBLE else View.GONE
        holder.remove.setOnClickListener { onRemove?.onSelected(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dot: ImageView = view.findViewById(R.id.item_calendar_list_dot)
        val text: TextView = view.findViewById(R.id.item_calendar_list_text)
        val remove: ImageView = view.findViewById(R.id.item_calendar_list_remove)
    }
}
