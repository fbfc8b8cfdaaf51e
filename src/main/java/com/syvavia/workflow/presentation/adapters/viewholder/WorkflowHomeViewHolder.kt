/*
 * Holds one row of the workflow home and search lists and looks up each of its views once, when
 * the holder is made. Every field except statusTextView must exist in the row's layout; if one is
 * missing, building the holder fails.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R

/** A row of the workflow home and search lists. */
class WorkflowHomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: View = view.findViewById(R.id.workflow_home_container)
    val titleTextView: TextView = view.findViewById(R.id.workflow_home_title)
    val subTitleTextView: TextView = view.findViewById(R.id.workflow_home_subtitle)
    val priorityImageView: ImageView = view.findViewById(R.id.workflow_home_priority)
    val duedateImageView: ImageView = view.findViewById(R.id.workflow_home_duedate_icon)
    val duedateTextView: TextView = view.findViewById(R.id.workflow_home_duedate)
    val creatorTextView: TextView = view.findViewById(R.id.workflow_home_creator)
    val labelTextView: TextView = view.findViewById(R.id.workflow_home_label)
    /**
     * Only this field may be null. A layout without this id leaves it null, while a missing id for
     * any other field throws as the holder is built.
     */
    val statusTextView: TextView? = view.findViewById(R.id.workflow_home_status_text)
    val statusImageView: ImageView = view.findViewById(R.id.workflow_home_status_icon)
    val statusBgImageView: ImageView = view.findViewById(R.id.workflow_home_status_bg)
}
