package com.syvavia.home

import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

/** The home screen: its presenter keeps the socket connection while the screen lives. */
interface HomeActivityContract {

    interface View : LifecycleProvider<ActivityEvent>

    interface Presenter {
        fun onCreate()
    }
}
