/*
 * Shows a flat list of contacts whose names are highlighted with a keyword that
 * WorkflowUserCallback supplies at bind time. setListWorkflowContact replaces the adapter's own
 * copy of the list and rebinds every row. Each bind renders the name and avatar and hides the
 * selection checkbox.
 */
package com.syvavia.workflow.presentation.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowDelegateUserViewHolder
import com.syvavia.workflow.presentation.callback.WorkflowUserCallback
import com.syvavia.workflow.presentation.util.WorkflowTextUtils

class WorkflowUserAdapter(
  private val workflowUserCallback: WorkflowUserCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The adapter owns this copy, filled only by setListWorkflowContact, so later changes to the
   * caller's list do not reach the adapter.
   */
  private val workflowContactList = mutableListOf<WorkflowContact>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
      RecyclerView.ViewHolder {
    val view = View.inflate(parent.context, R.layout.item_workflow_select_user, null)
    return WorkflowDelegateUserViewHolder(view)
  }

  override fun getItemCount() = workflowContactList.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A fresh holder is wrapped around the recycled item view, and the avatar is cleared before it
    // is rendered for the new contact.
    val workflowUserHolder = WorkflowDelegateUserViewHolder(holder.itemView)
    workflowUserHolder.avatarView.clearView()
    presentUser(workflowUserHolder, workflowContactList[position])
  }

  private fun presentUser(
    holder: WorkflowDelegateUserViewHolder,
    workflowUser: WorkflowContact
  ) {
    holder.userNameTextView.text = workflowUser.name
    holder.checkBox.visibility = View.GONE
    holder.avatarView.render(workflowUser)
    // Overwrites the plain name set above with a highlighted one; an empty name keeps the plain
    // text.
    presentTitle(holder, workflowUser.name)
  }

  private fun presentTitle(
    workflowDelegateUserViewHolder: WorkflowDelegateUserViewHolder,
    title: String
  ) {
    if (title.isNotEmpty()) {
      val context = workflowDelegateUserViewHolder.parent.context
      WorkflowTextUtils.setHighlight(context, workflowUserCallback.getKeyword(), title, workflowDelegateUserViewHolder.userNameTextView)
    }
  }

  fun setListWorkflowContact(workflowContactList: List<WorkflowContact>) {
    this.workflowContactList.clear()
    this.workflowContactList.addAll(workflowContactList)
    notifyDataSetChanged()
  }
}
