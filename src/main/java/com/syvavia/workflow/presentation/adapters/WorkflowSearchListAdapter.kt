/*
 * Binds paged workflow search results into item_workflow_home rows, one WorkflowHomeViewHolder per
 * row. onBindViewHolder runs the present helpers in turn. Each helper reads the item at the bound
 * position through getItem and sets text, tints and visibility on its own views. Every helper sets
 * both the shown and the hidden state, so a recycled row never keeps values from its previous
 * item. The search keyword is held in adapter state and highlighted in titles and template names,
 * and tapping a row opens the details screen for the item at the row's current position.
 */
package com.syvavia.workflow.presentation.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.WorkflowStatus
import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.WorkflowPriority
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDetailsIntent
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowHomeViewHolder
import com.syvavia.workflow.presentation.util.WorkflowDuedateUtils
import com.syvavia.workflow.presentation.util.WorkflowTextUtils

import org.joda.time.DateTime

class WorkflowSearchListAdapter(
  context: Context
) : WorkflowPagedListAdapter<CustomWorkflowHomeViewModel, WorkflowHomeViewHolder>(context) {

  /**
   * Search term highlighted in titles and template names; empty until setKeywordHighlight is
   * called.
   */
  private var keyword = ""

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): WorkflowHomeViewHolder {
    // Inflated without a parent; RecyclerView attaches the row after this returns.
    val view = View.inflate(parent.context, R.layout.item_workflow_home, null)
    return WorkflowHomeViewHolder(view)
  }

  override fun onBindViewHolder(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    position: Int
  ) {
    super.onBindViewHolder(workflowHomeViewHolder, position)
    presentTitle(workflowHomeViewHolder, position)
    presentTemplate(workflowHomeViewHolder, position)
    presentCreator(workflowHomeViewHolder, position)
    presentStatus(workflowHomeViewHolder, position)
    presentPriority(workflowHomeViewHolder, position)
    presentLabel(workflowHomeViewHolder, position)
    presentDuedate(workflowHomeViewHolder, position)
    presentUnread(workflowHomeViewHolder, position)
    // The listener reads adapterPosition at tap time instead of capturing position, because the
    // row may have moved since it was bound. NO_POSITION means the row no longer maps to an item,
    // and the tap is then ignored. The template name becomes the details title, or an empty string
    // when it is absent.
    workflowHomeViewHolder.container.setOnClickListener {
      val clicked = workflowHomeViewHolder.adapterPosition
      if (clicked != RecyclerView.NO_POSITION) {
        context.startActivity(
          WorkflowDetailsIntent(context, getItem(clicked)?.workflowId).setWorkflowTitle(getItem(clicked)?.template?.name.orEmpty())
        )
      }
    }
  }

  private fun presentTitle(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    position: Int
  ) {
    val workflowTitle = getItem(position)?.title.orEmpty()
    WorkflowTextUtils.setHighlight(context, keyword, workflowTitle, workflowHomeViewHolder.titleTextView)
  }

  private fun presentTemplate(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    position: Int
  ) {
    val workflowSubtitle = getItem(position)?.template?.name.orEmpty()
    WorkflowTextUtils.setHighlight(context, keyword, workflowSubtitle, workflowHomeViewHolder.subTitleTextView)
  }

  private fun presentPriority(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    position: Int
  ) {
    // A priority of NONE hides the icon; any other value shows it tinted with that priority's
    // colour.
    val priority = getItem(position)?.priority.let { WorkflowPriority.fromInt(it) }
    if (priority == WorkflowPriority.NONE) {
      workflowHomeViewHolder.priorityImageView.visibility = View.GONE
    } else {
      workflowHomeViewHolder.priorityImageView.visibility = View.VISIBLE
      workflowHomeViewHolder.priorityImageView.setColorFilter(context.resources.getColor(priority.colorRes))
    }
  }

  private fun presentStatus(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    position: Int
  ) {
    val workflowStatus = WorkflowStatus.fromString(getItem(position)?.status)
    // An awaiting item shows the AWAITING text label whatever its status string says; every other
    // item shows its status as tinted icons.
    if (getItem(position)?.isAwaiting() == true) {
      presentTextStatus(workflowHomeViewHolder, WorkflowStatus.AWAITING)
    } else {
      presentImageStatus(workflowHomeViewHolder, workflowStatus)
    }
  }

  private fun presentDuedate(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    position: Int
  ) {
    val duedate = getItem(position)?.dueDate
    // Without a due date both the icon and the text are hidden; with one, both are shown and
    // styled by setDuedateLable.
    if (duedate != null) {
      workflowHomeViewHolder.duedateImageView.visibility = View.VISIBLE
      workflowHomeViewHolder.duedateTextView.visibility = View.VISIBLE
      setDuedateLable(workflowHomeViewHolder.duedateImageView, workflowHomeViewHolder.duedateTextView, duedate)
    } else {
      workflowHomeViewHolder.duedateImageView.visibility = View.GONE
      workflowHomeViewHolder.duedateTextView.visibility = View.GONE
    }
  }

  private fun setDuedateLable(
    icon: ImageView,
    duedateView: TextView,
    duedate: DateTime
  ) {
    // WorkflowDuedateUtils supplies the label text and one colour, which tints both the text and
    // the icon so they always match.
    val duedateStyle = WorkflowDuedateUtils.getDuedate(context, duedate)
    duedateView.text = duedateStyle.textDuedate
    duedateView.setTextColor(duedateStyle.colorInt)
    icon.setColorFilter(duedateStyle.colorInt)
  }

  private fun presentCreator(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    position: Int
  ) {
    // Items created by the current user read as created by you; otherwise the creator name is
    // formatted into the from-user string, or left empty when missing.
    if (getItem(position)?.creator?._id == InternalWorkflowApp.essentialFunctions.myUserId) {
      workflowHomeViewHolder.creatorTextView.text = context.getString(R.string.workflow_created_by_you)
    } else {
      workflowHomeViewHolder.creatorTextView.text =
        context.getString(
          R.string.workflow_general_from_user,
          getItem(position)?.creator?.name.orEmpty()
        )
    }
  }

  private fun presentLabel(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    position: Int
  ) {
    val labels = getItem(position)?.subtitle.orEmpty()

    when {
      // The label row shows the item subtitle and is hidden when that subtitle is missing or
      // empty.
      TextUtils.isEmpty(labels) -> workflowHomeViewHolder.labelTextView.visibility = View.GONE
      else -> {
        workflowHomeViewHolder.labelTextView.visibility = View.VISIBLE
        workflowHomeViewHolder.labelTextView.text = labels
      }
    }
  }

  private fun presentUnread(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    position: Int
  ) {
    // A missing readBy list counts as empty, so the item is treated as unread by the current user.
    val readBy = getItem(position)?.readBy ?: mutableListOf()
    val myUserId = InternalWorkflowApp.essentialFunctions.myUserId
    // A missing link anywhere in the template config chain means notifications are not disabled.
    val disableNotification = getItem(position)?.template?.meta?.config?.disableNotification ?: false
    // Unread items are highlighted unless notifications are disabled for their template
    if (!readBy.contains(myUserId) && !disableNotification) {
      workflowHomeViewHolder.container.setBackgroundColor(context.resources.getColor(R.color.unread_blue_color))
    } else {
      workflowHomeViewHolder.container.setBackgroundColor(context.resources.getColor(R.color.app_bg_color))
    }
  }

  private fun presentTextStatus(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    workflowStatus: WorkflowStatus
  ) {
    // Text status and image status set opposite visibility on the same three views, so switching
    // between them on a recycled row leaves only one form showing.
    workflowHomeViewHolder.statusTextView!!.visibility = View.VISIBLE
    workflowHomeViewHolder.statusImageView.visibility = View.GONE
    workflowHomeViewHolder.statusBgImageView.visibility = View.GONE
    workflowHomeViewHolder.statusTextView!!.setText(workflowStatus.textRes)
    workflowHomeViewHolder.statusTextView!!.setTextColor(context.resources.getColor(workflowStatus.colorRes))
  }

  private fun presentImageStatus(
    workflowHomeViewHolder: WorkflowHomeViewHolder,
    workflowStatus: WorkflowStatus
  ) {
    workflowHomeViewHolder.statusTextView!!.visibility = View.GONE
    workflowHomeViewHolder.statusImageView.visibility = View.VISIBLE
    workflowHomeViewHolder.statusBgImageView.visibility = View.VISIBLE
    workflowHomeViewHolder.statusImageView.setColorFilter(
        context.resources.getColor(workflowStatus.colorRes)
    )
    workflowHomeViewHolder.statusBgImageView.setColorFilter(
        context.resources.getColor(workflowStatus.colorRes)
    )
  }

  /**
   * Only rows bound after this call use the new keyword; rows already on screen keep their current
   * highlight until they are rebound.
   */
  fun setKeywordHighlight(keyword: String) {
    this.keyword = keyword
  }
}
