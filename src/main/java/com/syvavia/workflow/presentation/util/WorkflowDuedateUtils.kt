package com.syvavia.workflow.presentation.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.syvavia.workflow.R
import com.syvavia.workflow.internal.InternalWorkflowApp
import org.joda.time.DateTime

object WorkflowDuedateUtils {

    class DuedateInfo(val textDuedate: CharSequence, val colorInt: Int)

    /** The due date's label, in the overdue colour once it has passed; empty without a date. */
    fun getDuedate(context: Context, duedate: DateTime?): DuedateInfo {
        val text = duedate?.let { InternalWorkflowApp.essentialFunctions.dateFormatter.formatDate(it.toString()) } ?: ""
        val color = if (duedate?.isBeforeNow == true) R.color.workflow_overdue else R.color.secondary_text
        return DuedateInfo(text, ContextCompat.getColor(context, color))
    }
}
