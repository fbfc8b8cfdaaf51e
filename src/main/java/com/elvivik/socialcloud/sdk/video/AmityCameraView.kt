package com.elvivik.socialcloud.sdk.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Plain stand-in for the SDK's camera preview and live-stream broadcaster: the camera is a device
 * that is not rebuilt here, so this is an empty frame where the preview would show.
 */
class AmityCameraView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
