package com.syvavia.home

/** A home screen whose quick bar rows switch its tabs. */
interface HomeQuickBarSupport {
    fun moveToWorkflowTab()
    fun moveToTaskTab()
    fun moveToPeopleTab()
}
