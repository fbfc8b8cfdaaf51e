package com.syvavia.NewGroup

import android.view.View

/** What a list does when a row is tapped. */
abstract class BaseRVOnItemClickListener {
    abstract fun onItemClick(view: View, position: Int)
}
