package com.syvavia.workflow.domain

import android.content.Context

/** Forgets the workflow module's local settings ("workflow") when the user logs out. */
class WorkflowLogoutHandler(private val context: Context) {

    fun logout() {
        context.getSharedPreferences("workflow", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
