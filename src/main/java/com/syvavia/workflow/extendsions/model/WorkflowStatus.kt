package com.syvavia.workflow.extendsions.model

import com.syvavia.workflow.R

/** A workflow's status, with its label and colour. */
enum class WorkflowStatus(private val key: String, val textRes: Int, val colorRes: Int) {
    IN_PROGRESS("in_progress", R.string.workflow_status_in_progress, R.color.workflow_status_in_progress),
    AWAITING("awaiting", R.string.workflow_status_awaiting, R.color.workflow_status_awaiting),
    COMPLETED("completed", R.string.workflow_status_completed, R.color.workflow_status_completed),
    CANCELLED("cancelled", R.string.workflow_status_cancelled, R.color.secondary_text);

    companion object {
        /** The statuses after which a workflow has ended. */
        val END_STATUSES = setOf(COMPLETED, CANCELLED)

        /** The status of the key; in progress for a missing or unknown one. */
        fun fromString(key: String?) = values().firstOrNull { it.key == key } ?: IN_PROGRESS
    }
}
