/*
 * Binds each row of a paged list of workflow schedules: the template name, a start-date line and a
 * repeat description, with a tap opening the schedule screen for that item. The repeat text is
 * built first as "Repeats every N" plus the repeat type's unit. For weekly schedules only, " On "
 * and the listed days, separated by commas, are appended after it.
 */
package com.syvavia.workflow.presentation.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.syvavia.workflow.R
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.WorkflowRepeatOptionType
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity
import com.syvavia.workflow.presentation.activity.Intent.WorkflowScheduleIntent
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowScheduleItemViewHolder

import org.joda.time.DateTime

class WorkflowScheduleItemAdapter(context: Context) : WorkflowPagedListAdapter<WorkflowScheduleRoomEntity, WorkflowScheduleItemViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkflowScheduleItemViewHolder {
        val view = View.inflate(parent.context, R.layout.item_workflow_schedule, null)
        return WorkflowScheduleItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkflowScheduleItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        holder.titleTextView.text = item?.template?.name

        // Joda treats a null instant as now, so a missing item or start time shows the current
        // date. The date goes to the shared formatter as its ISO string.
        val startDateTime = DateTime(item?.startedAt)
        holder.dateTextView.text = "Start date : ${InternalWorkflowApp.essentialFunctions.dateFormatter.formatDate(startDateTime.toString())}"
        // The text is cleared first because the weekly branch appends to it, and a recycled row
        // would otherwise keep the earlier item's repeat text.
        holder.repeatTextView.text = ""
        val reapetWorkflow = item?.repeat
        if(reapetWorkflow != null){
            val type = WorkflowRepeatOptionType.fromString(reapetWorkflow.type)
            val info = reapetWorkflow.meta
            // Example: repeatEvery 2 gives "Repeats every 2 " followed by the type's unit string.
            // A null meta prints "null" in place of the number.
            val typetext = "Repeats every ${info?.repeatEvery} ${context.getString(type.textRes)}"
            holder.repeatTextView.text = typetext

            if(type == WorkflowRepeatOptionType.WEEKLY) {
                holder.repeatTextView.append(" On ")
                val daysOfWeek = reapetWorkflow.meta?.daysOfWeek
                if(daysOfWeek != null){
                    // Only the last day goes without a trailing ", ", so two days yield "first,
                    // second".
                    for (index in daysOfWeek.indices){
                        if (index == daysOfWeek.size - 1){
                            holder.repeatTextView.append("${daysOfWeek[index]}")
                        } else {
                            holder.repeatTextView.append("${daysOfWeek[index]}, ")
                        }
                    }
                }
            }
        }
        // The listener captures the item bound here, not a position, and passes its id, or null
        // when the item is null.
        holder.container.setOnClickListener {
            context.startActivity(WorkflowScheduleIntent(context, item?._id))
        }
    }
}
