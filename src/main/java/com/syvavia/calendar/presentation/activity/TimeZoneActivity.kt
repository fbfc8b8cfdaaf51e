/*
 * Builds the sorted list of Joda-Time zone ids once and hands it to an ItemAdapter whose row text
 * is the id itself. Every edit of the search box refilters that same full list. A tapped row sets
 * RESULT_OK with its id under EXTRA_TIME_ZONE and then finishes. The toolbar's back arrow finishes
 * without setting a result.
 */
package com.syvavia.calendar.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavia.calendar.R
import com.syvavia.calendar.databinding.ActivityTimeZoneBinding
import com.syvavia.calendar.presentation.activity.adapter.ItemAdapter
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import org.joda.time.DateTimeZone

/**
 * Lists the time zones, narrowed by the search text, starting at the given one; a tap answers with
 * the zone's id.
 */
class TimeZoneActivity : CalendarActivity<ActivityTimeZoneBinding>() {

    override fun generateViewBinding(): ActivityTimeZoneBinding = ActivityTimeZoneBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.activityTimeZoneToolbar.setNavigationIcon(R.drawable.ic_menu_back)
        binding.activityTimeZoneToolbar.setNavigationOnClickListener { finish() }
        val ids = DateTimeZone.getAvailableIDs().sorted()
        val adapter = ItemAdapter(object : ViewHolderListener<String> {
            override fun onSelected(item: String) {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_TIME_ZONE, item))
                finish()
            }
        }, null, { _, id -> id })
        adapter.notifyItemsChanged(ids)
        binding.activityTimeZoneRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.activityTimeZoneRecyclerView.adapter = adapter
        // indexOf gives -1 when the caller sent no zone, or one that is not in the list, so maxOf
        // keeps the scroll at the top row.
        binding.activityTimeZoneRecyclerView.scrollToPosition(maxOf(0, ids.indexOf(intent.getStringExtra(EXTRA_TIME_ZONE))))
        // Any string contains the empty one, so an empty search matches every id and clearing the
        // box brings back the whole list.
        binding.activityTimeZoneEditText.doAfterTextChanged { text ->
            adapter.notifyItemsChanged(ids.filter { it.contains(text.toString(), ignoreCase = true) })
        }
    }

    companion object {
        const val EXTRA_TIME_ZONE = "EXTRA_TIME_ZONE"
    }
}
