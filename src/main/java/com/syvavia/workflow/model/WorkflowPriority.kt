package com.syvavia.workflow.model

import com.syvavia.workflow.R

/** A workflow's priority and its colour; NONE has no mark. */
enum class WorkflowPriority(private val value: Int?, val colorRes: Int) {
    NONE(null, R.color.transparent),
    LOW(1, R.color.workflow_priority_low),
    MEDIUM(2, R.color.workflow_priority_medium),
    HIGH(3, R.color.workflow_priority_high);

    companion object {
        /** The priority of the value; NONE for a missing or unknown one. */
        fun fromInt(value: Int?) = values().firstOrNull { it.value == value } ?: NONE
    }
}
