package com.syvavia.App

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.syvavia.config.EkoConfig

open class EkoLinearLayout : LinearLayout {

    /**
     * Every instance builds its own EkoConfig when it is constructed.
     */
    protected val config = EkoConfig()

    constructor(c: Context) : this(c, null, 0)

    constructor(c: Context, a: AttributeSet?) : this(c, a, 0)

    constructor(c: Context, a: AttributeSet?, d: Int) : super(c, a, d)

    constructor(c: Context, a: AttributeSet?, dsa: Int, dsr: Int) : super(c, a, dsa, dsr)

}
