/*
 * Turns a single tap on a row into onItemClick: each intercepted event over a child goes to a
 * gesture detector that reports true only on a single tap up.
 */
package com.syvavia.NewGroup

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Tells the listener which row of the list was tapped. */
class RecyclerItemClickListener(
    context: Context?,
    private val recyclerView: RecyclerView,
    private val listener: BaseRVOnItemClickListener
) : RecyclerView.SimpleOnItemTouchListener() {

    private val gestureDetector = GestureDetector(context ?: recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent) = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = recyclerView.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // The position is RecyclerView.NO_POSITION when the row has no adapter position.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child))
        }
        // Returning false leaves every event to the list, so scrolling still works.
        return false
    }
}
