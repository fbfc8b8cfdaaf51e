package com.syvavia.workflow.presentation.adapters

import android.content.Context
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** The base of the workflow lists: rows of a paged list, the same row when the item is equal. */
abstract class WorkflowPagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    protected val context: Context
) : PagedListAdapter<T, VH>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {

    override fun onBindViewHolder(holder: VH, position: Int) {
    }
}
