package com.syvavia.calendar.presentation.activity

import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * Base of the calendar screens: the screen's binding, made on first use by generateViewBinding,
 * and the lifecycle that its streams are bound to.
 */
abstract class CalendarActivity<VB : ViewBinding> : RxAppCompatActivity() {

    protected val binding: VB by lazy { generateViewBinding() }

    abstract fun generateViewBinding(): VB
}
