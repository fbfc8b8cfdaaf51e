package com.syvavia.workflow.presentation.callback

/** What the screen hosting the workflow user list tells it. */
interface WorkflowUserCallback {
    /** The search keyword to highlight in the names. */
    fun getKeyword(): String
}
