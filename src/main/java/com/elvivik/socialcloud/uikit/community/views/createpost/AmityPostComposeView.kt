package com.elvivik.socialcloud.uikit.community.views.createpost

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field in which a post is written.
 */
class AmityPostComposeView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
