/*
 * Builds the intent that starts WorkflowDetailsActivity. The workflow id is put as an extra as
 * soon as the intent is made, and setWorkflowTitle can add a title afterwards under the
 * companion's second key.
 */
package com.syvavia.workflow.presentation.activity.Intent

import android.content.Context
import android.content.Intent
import com.syvavia.workflow.presentation.activity.WorkflowDetailsActivity

/** Opens the details screen of a workflow. */
class WorkflowDetailsIntent(context: Context, workflowId: String?) : Intent(context, WorkflowDetailsActivity::class.java) {

    init {
        putExtra(WORKFLOW_ID, workflowId)
    }

    /** The title that the screen shows. */
    fun setWorkflowTitle(title: String): Intent = putExtra(WORKFLOW_TITLE, title)

    companion object {
        const val WORKFLOW_ID = "com.syvavia.workflow.extra.WORKFLOW_ID"
        const val WORKFLOW_TITLE = "com.syvavia.workflow.extra.WORKFLOW_TITLE"
    }
}
