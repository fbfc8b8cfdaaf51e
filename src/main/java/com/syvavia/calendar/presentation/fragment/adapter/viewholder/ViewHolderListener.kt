/*
 * Callback through which a list row hands its item to the screen.
 */
package com.syvavia.calendar.presentation.fragment.adapter.viewholder

interface ViewHolderListener<T> {
    fun onSelected(item: T)
}
