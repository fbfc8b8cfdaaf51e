/*
 * Colours every case-insensitive match of a keyword in a text and puts the result into a text
 * view.
 */
package com.syvavia.workflow.presentation.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syvavia.workflow.R

object WorkflowTextUtils {

    /** Shows the text with each occurrence of the keyword, in any case, in the action colour. */
    fun setHighlight(context: Context, keyword: String, text: String, textView: TextView) {
        val highlighted = SpannableString(text)
        // An empty keyword would match at every index without moving the loop forward, so the
        // search starts at -1 and nothing is coloured.
        var start = if (keyword.isEmpty()) -1 else text.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.action))
            highlighted.setSpan(span, start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The next search begins after the current match, so matches never overlap: "aa" in
            // "aaa" colours only 0–2.
            start = text.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        textView.text = highlighted
    }
}
