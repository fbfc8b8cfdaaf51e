package com.syvavia.util

import androidx.core.content.ContextCompat
import com.syvavia.App.Eko
import com.syvavia.eko.R

object Colors {

    /** The colour of actions and highlights. */
    fun action(): Int = ContextCompat.getColor(Eko.get(), R.color.action)
}
