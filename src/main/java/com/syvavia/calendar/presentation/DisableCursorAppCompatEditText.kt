package com.syvavia.calendar.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An edit text that shows no cursor. */
class DisableCursorAppCompatEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        isCursorVisible = false
    }
}
