/*
 * Holds one row of the workflow user list and looks up its avatar, name and check box once, when
 * the holder is made, so that binding code can reach them without searching the row again.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.workflow.R
import com.syvavia.workflow.presentation.view.WorkflowAvatarView

/** A row of the workflow user list; parent is the row itself. */
class WorkflowDelegateUserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val parent: View = view
    val avatarView: WorkflowAvatarView = view.findViewById(R.id.workflow_user_avatar)
    val userNameTextView: TextView = view.findViewById(R.id.workflow_user_name)
    val checkBox: CheckBox = view.findViewById(R.id.workflow_user_check)
}
