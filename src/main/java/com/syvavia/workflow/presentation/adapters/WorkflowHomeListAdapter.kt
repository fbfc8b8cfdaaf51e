/*
 * Binds each row of a paged workflow list, filling in title, template name, creator, status,
 * priority, label, due date and an unread background from the item at that position.
 * onBindViewHolder calls one present helper per field, and each helper reads the item again with
 * getItem. The helpers set both the shown and hidden states, so a recycled row keeps nothing from
 * its earlier item. A tap opens the details screen for the workflow at the row's current position,
 * titled with its template name. The signed-in user id from InternalWorkflowApp.essentialFunctions
 * decides both the "created by you" text and whether a row counts as unread.
 */
package com.syvavia.workflow.presentation.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.WorkflowStatus
import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.WorkflowPriority
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDetailsIntent
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowHomeViewHolder
import com.syvavia.workflow.presentation.util.WorkflowDuedateUtils

import org.joda.time.DateTime

class WorkflowHomeListAdapter(context: Context) : WorkflowPagedListAdapter<CustomWorkflowHomeViewModel, WorkflowHomeViewHolder>(context) {

    /**
     * The row is inflated with no parent, so the root layout params declared in the item layout
     * are not applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkflowHomeViewHolder {
        val view = View.inflate(parent.context, R.layout.item_workflow_home, null)
        return WorkflowHomeViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkflowHomeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        presentTitle(holder, position)
        presentTemplate(holder, position)
        presentCreator(holder, position)
        presentStatus(holder, position)
        presentPriority(holder, position)
        presentLabel(holder, position)
        presentDuedate(holder, position)
        presentUnread(holder, position)

        // The handler reads holder.adapterPosition at tap time rather than the bound position. It
        // also checks that position against the current list size, so a removed or moving row,
        // whose position is -1, opens nothing.
        holder.container.setOnClickListener {
            currentList?.let {
                if (holder.adapterPosition in 0 until it.size) {
                    openWorkflowDetailPage(holder.adapterPosition)
                }
            }
        }
    }

    private fun openWorkflowDetailPage(position: Int) {
        // An item without a template gives an empty title, and the workflow id passed to the
        // intent may be null.
        val title = getItem(position)?.template?.name ?: ""
        context.startActivity(WorkflowDetailsIntent(context, getItem(position)?.workflowId).setWorkflowTitle(title))
    }

    private fun presentTitle(holder: WorkflowHomeViewHolder, position: Int) {
        holder.titleTextView.text = getItem(position)?.title ?: ""
    }

    private fun presentTemplate(holder: WorkflowHomeViewHolder, position: Int) {
        holder.subTitleTextView.text = getItem(position)?.template?.name ?: ""
    }

    private fun presentPriority(holder: WorkflowHomeViewHolder, position: Int) {
        // A null item passes a null priority to fromInt, and when the result is NONE the priority
        // icon is hidden instead of tinted.
        val priority = WorkflowPriority.fromInt(getItem(position)?.priority)
        if (priority == WorkflowPriority.NONE) {
            holder.priorityImageView.visibility = View.GONE
        } else {
            holder.priorityImageView.visibility = View.VISIBLE
            holder.priorityImageView.setColorFilter(context.getResources().getColor(priority.colorRes))
        }
    }

    private fun presentStatus(holder: WorkflowHomeViewHolder, position: Int) {
        val status = WorkflowStatus.fromString(getItem(position)?.status)
        // The awaiting flag overrides the parsed status: an awaiting item shows the AWAITING text
        // label whatever its status string says, and only other items get the status icon.
        if (getItem(position)?.isAwaiting == true) {
            presentTextStatus(holder, WorkflowStatus.AWAITING)
        } else {
            presentImageStatus(holder, status)
        }
    }

    private fun presentDuedate(holder: WorkflowHomeViewHolder, position: Int) {
        val duedate = getItem(position)?.dueDate
        val status = WorkflowStatus.fromString(getItem(position)?.status)
        // The due date is hidden when there is none or when the status is in END_STATUSES, so
        // finished workflows never show one.
        if (duedate == null || WorkflowStatus.END_STATUSES.contains(status)) {
            holder.duedateImageView.visibility = View.GONE
            holder.duedateTextView.visibility = View.GONE
        } else {
            holder.duedateImageView.visibility = View.VISIBLE
            holder.duedateTextView.visibility = View.VISIBLE
            setDuedateLable(holder.duedateImageView, holder.duedateTextView, duedate)
        }
    }

    private fun setDuedateLable(icon: ImageView, duedateView: TextView, duedate: DateTime?) {
        // The utility supplies both the text and one colour, and that colour tints the text and
        // the icon alike.
        val info = WorkflowDuedateUtils.getDuedate(context, duedate)
        duedateView.text = info.textDuedate
        duedateView.setTextColor(info.colorInt)
        icon.setColorFilter(info.colorInt)
    }

    private fun presentCreator(holder: WorkflowHomeViewHolder, position: Int) {
        // Guava's Objects.equal treats two nulls as equal, so a missing creator id together with a
        // null user id also shows "created by you".
        if (com.google.common.base.Objects.equal(getItem(position)?.creator?._id, InternalWorkflowApp.essentialFunctions.myUserId)) {
            holder.creatorTextView.text = context.getString(R.string.workflow_created_by_you)
        } else {
            val creatorName = getItem(position)?.creator?.name ?: ""
            holder.creatorTextView.text = context.getString(R.string.workflow_general_from_user, creatorName)
        }
    }

    private fun presentLabel(holder: WorkflowHomeViewHolder, position: Int) {
        val label = getItem(position)?.subtitle ?: ""
        // A null subtitle has already become an empty string, so this one check hides the label in
        // both cases.
        if (TextUtils.isEmpty(label)) {
            holder.labelTextView.visibility = View.GONE
        } else {
            holder.labelTextView.visibility = View.VISIBLE
            holder.labelTextView.text = label
        }
    }

    private fun presentUnread(holder: WorkflowHomeViewHolder, position: Int) {
        // A null readBy list counts as empty, so such an item is unread unless its template
        // disables notifications.
        val readBy = getItem(position)?.readBy ?: ArrayList()
        val userId = InternalWorkflowApp.essentialFunctions.myUserId
        val disableNotification = getItem(position)?.template?.meta?.config?.disableNotification ?: false

        // Example: readBy [a, b] with user c and notifications enabled gives the unread blue
        // background. If disableNotification is true, the row always gets the normal background.
        if (!readBy.contains(userId) && !disableNotification){
            holder.container.setBackgroundColor(context.resources.getColor(R.color.unread_blue_color))
        } else {
            holder.container.setBackgroundColor(context.resources.getColor(R.color.app_bg_color))
        }
    }

    /**
     * Text mode shows the status text and hides both status images, and presentImageStatus does
     * the reverse. Each call sets all three views, so a recycled row cannot show both.
     */
    private fun presentTextStatus(holder: WorkflowHomeViewHolder, workflowStatus: WorkflowStatus) {
        holder.statusTextView!!.visibility = View.VISIBLE
        holder.statusImageView.visibility = View.GONE
        holder.statusBgImageView.visibility = View.GONE

        holder.statusTextView!!.setText(workflowStatus.textRes)
        holder.statusTextView!!.setTextColor(context.resources.getColor(workflowStatus.colorRes))
    }

    private fun presentImageStatus(holder: WorkflowHomeViewHolder, workflowStatus: WorkflowStatus) {
        holder.statusTextView!!.visibility = View.GONE
        holder.statusImageView.visibility = View.VISIBLE
        holder.statusBgImageView.visibility = View.VISIBLE

        // The status icon and its background take the same status colour.
        holder.statusImageView.setColorFilter(context.resources.getColor(workflowStatus.colorRes))
        holder.statusBgImageView.setColorFilter(context.resources.getColor(workflowStatus.colorRes))
    }

}
