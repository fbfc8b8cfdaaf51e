package com.syvavia.form.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A form search filter's chosen users. */
class SelectedUsersView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
