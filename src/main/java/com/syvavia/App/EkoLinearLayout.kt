/*
 * LinearLayout base that gives subclasses an EkoConfig and the standard view constructors, with
 * the shorter ones funnelling into the three-argument form using a default style attribute of 0.
 */
package com.syvavia.App

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.syvavia.config.EkoConfig

open class EkoLinearLayout : LinearLayout {

    /**
     * A new instance is created for each view when it is constructed.
     */
    protected val config = EkoConfig()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This super constructor exists only from API level 21.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

}
