package com.syvavia.chatv2.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A chat row's strip of the thread's latest images. */
class ThreadImagesPreviewView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
