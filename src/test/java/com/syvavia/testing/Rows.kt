package com.syvavia.testing

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Shows the adapter in a RecyclerView as the activity's content, lays it out 2000 px square, and gives every row's holder. */
@Suppress("UNCHECKED_CAST")
fun <VH : RecyclerView.ViewHolder> rowsOf(activity: Activity, adapter: RecyclerView.Adapter<*>): List<VH> {
    val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
    activity.setContentView(recycler)
    recycler.adapter = adapter
    val spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
    recycler.measure(spec, spec)
    recycler.layout(0, 0, 2000, 2000)
    return (0 until adapter.itemCount).map { recycler.findViewHolderForAdapterPosition(it) as VH }
}
