package com.syvavia.workflow.internal

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** What the host app lends the workflow screens. */
object InternalWorkflowApp {
    val essentialFunctions = EssentialFunctions()

    class EssentialFunctions {
        /** The signed-in user's id. */
        val myUserId: String?
            get() = EkoSharedPreferencesSingleWrapper.myUserId()
        val dateFormatter = DateFormatter()
    }

    class DateFormatter {
        /** An ISO date as the workflow screens write it, e.g. "3 Jan 2024", in this device's time zone. */
        fun formatDate(date: String): String = DateTimeFormat.forPattern("d MMM yyyy").print(DateTime(date))
    }
}
