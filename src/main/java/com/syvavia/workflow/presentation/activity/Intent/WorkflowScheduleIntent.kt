/*
 * Builds the intent that starts WorkflowScheduleActivity, with the schedule id put as an extra
 * under SCHEDULE_ID as soon as the intent is made, even when it is null.
 */
package com.syvavia.workflow.presentation.activity.Intent

import android.content.Context
import android.content.Intent
import com.syvavia.workflow.presentation.activity.WorkflowScheduleActivity

/** Opens the screen of a workflow schedule. */
class WorkflowScheduleIntent(context: Context, scheduleId: String?) : Intent(context, WorkflowScheduleActivity::class.java) {

    init {
        putExtra(SCHEDULE_ID, scheduleId)
    }

    companion object {
        const val SCHEDULE_ID = "com.syvavia.workflow.extra.SCHEDULE_ID"
    }
}
