package com.syvavia.workflow.model

import com.syvavia.workflow.R

/** How often a workflow schedule repeats, with the unit's label. */
enum class WorkflowRepeatOptionType(private val key: String, val textRes: Int) {
    DAILY("daily", R.string.workflow_repeat_days),
    WEEKLY("weekly", R.string.workflow_repeat_weeks),
    MONTHLY("monthly", R.string.workflow_repeat_months);

    companion object {
        /** The option of the key; daily for a missing or unknown one. */
        fun fromString(key: String?) = values().firstOrNull { it.key == key } ?: DAILY
    }
}
