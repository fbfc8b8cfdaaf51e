/*
 * Holds one row of the workflow schedule list and finds its container, title, date and repeat
 * views once, when the holder is made. All four must exist in the row's layout, or construction
 * fails.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R

/** A row of the workflow schedule list. */
class WorkflowScheduleItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: View = view.findViewById(R.id.workflow_schedule_container)
    val titleTextView: TextView = view.findViewById(R.id.workflow_schedule_title)
    val dateTextView: TextView = view.findViewById(R.id.workflow_schedule_date)
    val repeatTextView: TextView = view.findViewById(R.id.workflow_schedule_repeat)
}
