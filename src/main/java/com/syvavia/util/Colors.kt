package com.syvavia.util

import androidx.core.content.ContextCompat
import com.syvavia.App.Eko
import com.syvavia.eko.R

object Colors {

    /** The colour of actions and highlights. */
    fun action(): Int = ContextCompat.getColor(Eko.get(), R.color.action)

    /** The app's own theme colour, before a network sets one. */
    fun getDefaultThemeColor(): Int = ContextCompat.getColor(Eko.get(), R.color.primary)

    /** The app's own action colour, before a network sets one. */
    fun getDefaultActionColor(): Int = action()
}
