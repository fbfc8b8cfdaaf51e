/*
 * Renders the home, search, schedule and user workflow lists through their adapters in a
 * Robolectric activity, and checks each row's views and the screen a tap opens. rowsOf lays the
 * RecyclerView out large enough for every item to be bound, and pagedListOf loads each whole list
 * synchronously while it is built. The signed-in id "me" decides the creator wording and the
 * awaiting status. Two tests put a new first item into the list and check that a row that is not
 * bound again still opens its own workflow.
 */
package com.syvavia.workflow.presentation.adapters

import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.testing.rowsOf
import com.syvavia.testing.waitUntil
import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.homeview.CustomWorkflowHomeViewModel
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity
import com.syvavia.workflow.presentation.activity.Intent.WorkflowDetailsIntent
import com.syvavia.workflow.presentation.activity.Intent.WorkflowScheduleIntent
import com.syvavia.workflow.presentation.activity.WorkflowDetailsActivity
import com.syvavia.workflow.presentation.activity.WorkflowScheduleActivity
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowDelegateUserViewHolder
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowHomeViewHolder
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowScheduleItemViewHolder
import com.syvavia.workflow.presentation.callback.WorkflowUserCallback
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkflowListsTest {

    /**
     * A new activity for each test, since JUnit creates a new instance for every test method.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * One day either side of now, so w1's due date is always overdue and w2's never is.
     */
    private val past = DateTime.now().minusDays(1)
    private val future = DateTime.now().plusDays(1)
    /**
     * w1 is created by "me", awaiting, with priority, a label, an overdue date and no readers. w2
     * is by Bob, completed, has no priority or label, and its template turns notifications off.
     */
    private val workflows = listOf(
        """{"workflowId":"w1","title":"Buy laptop","template":{"name":"Purchase"},"creator":{"_id":"me","name":"Mia"},
            "status":"in_progress","isAwaiting":true,"priority":3,"subtitle":"IT","dueDate":"$past","readBy":[]}""",
        """{"workflowId":"w2","title":"Trip to Java","template":{"name":"Travel","meta":{"config":{"disableNotification":true}}},
            "creator":{"_id":"u2","name":"Bob"},"status":"completed","dueDate":"$future","readBy":[]}"""
    ).map { Gson().fromJson(it, CustomWorkflowHomeViewModel::class.java) }

    /**
     * Matches w1's creator id, so w1 counts as created by the user.
     */
    @Before
    fun signIn() = EkoSharedPreferences.myUserId().set("me")

    /**
     * loadInitial hands over every item at position 0 with the full count, and loadRange returns
     * nothing. Inline executors make the list complete as soon as build returns. Page size 20
     * covers these small lists.
     */
    private fun <T : Any> pagedListOf(items: List<T>): PagedList<T> = PagedList.Builder(object : PositionalDataSource<T>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) = callback.onResult(items, 0, items.size)
        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) = callback.onResult(emptyList())
    }, 20).setNotifyExecutor { it.run() }.setFetchExecutor { it.run() }.build()

    /**
     * Resolves a colour resource to its ARGB value, for comparison with view colours.
     */
    private fun color(res: Int) = ContextCompat.getColor(activity, res)
    /**
     * Returns the text under each ForegroundColorSpan. The cast fails if the view's text has no
     * spans.
     */
    private fun highlighted(view: TextView) = (view.text as Spanned).let { text ->
        text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
    }

    @Test
    fun homeListShowsWorkflowsAndOpensOne() {
        val adapter = WorkflowHomeListAdapter(activity).apply { submitList(pagedListOf(workflows)) }
        // Destructuring takes the first two holders, one for each workflow.
        val (laptop, trip) = rowsOf<WorkflowHomeViewHolder>(activity, adapter)

        assertEquals("Buy laptop", laptop.titleTextView.text.toString())
        assertEquals("Purchase", laptop.subTitleTextView.text.toString())
        // The creator's id matches the signed-in id, so the row reads "Created by you", while
        // Bob's row reads "from Bob".
        assertEquals("Created by you", laptop.creatorTextView.text.toString())
        assertEquals(View.VISIBLE, laptop.statusTextView!!.visibility)
        // An awaiting workflow shows the status text and hides the status image. Completed w2 does
        // the reverse.
        assertEquals("Awaiting your action", laptop.statusTextView!!.text.toString())
        assertEquals(View.GONE, laptop.statusImageView.visibility)
        // w1 has a priority and a subtitle, so the priority icon and the label show. w2 has
        // neither, so both are hidden.
        assertEquals(View.VISIBLE, laptop.priorityImageView.visibility)
        assertEquals("IT", laptop.labelTextView.text.toString())
        assertEquals(View.VISIBLE, laptop.duedateTextView.visibility)
        // A past due date uses the overdue colour.
        assertEquals(color(R.color.workflow_overdue), laptop.duedateTextView.currentTextColor)
        // readBy is empty and notifications are on, so the row gets the unread background.
        assertEquals(color(R.color.unread_blue_color), (laptop.container.background as ColorDrawable).color)

        assertEquals("from Bob", trip.creatorTextView.text.toString())
        assertEquals(View.GONE, trip.statusTextView!!.visibility)
        assertEquals(View.VISIBLE, trip.statusImageView.visibility)
        assertEquals(View.GONE, trip.priorityImageView.visibility)
        assertEquals(View.GONE, trip.labelTextView.visibility)
        // an ended workflow shows no due date
        assertEquals(View.GONE, trip.duedateTextView.visibility)
        // unread, but its template has notifications off
        assertEquals(color(R.color.app_bg_color), (trip.container.background as ColorDrawable).color)

        laptop.container.performClick()
        // nextStartedActivity removes the intent it returns, so each click is checked against its
        // own intent.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WorkflowDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("w1", opened.getStringExtra(WorkflowDetailsIntent.WORKFLOW_ID))
        // The title extra is the template name, not the workflow's own title.
        assertEquals("Purchase", opened.getStringExtra(WorkflowDetailsIntent.WORKFLOW_TITLE))

        // a workflow put above the rows: a row that is not bound again still opens its own workflow
        val newer = Gson().fromJson("""{"workflowId":"w0","title":"New"}""", CustomWorkflowHomeViewModel::class.java)
        // w0 now sits above the existing rows, shifting w1 and w2 down by one.
        adapter.submitList(pagedListOf(listOf(newer) + workflows))
        // The adapter may apply the new list after a diff, so the count is polled.
        waitUntil { adapter.itemCount == 3 }
        // Clicks the holder bound before the resubmit, which must still open w1 rather than the
        // item now at its old position.
        laptop.container.performClick()
        assertEquals("w1", shadowOf(activity).nextStartedActivity.getStringExtra(WorkflowDetailsIntent.WORKFLOW_ID))
    }

    @Test
    fun searchListHighlightsTheKeyword() {
        val adapter = WorkflowSearchListAdapter(activity).apply {
            // The keyword is set before any row is bound, so the first binding already highlights
            // it.
            setKeywordHighlight("a")
            submitList(pagedListOf(workflows))
        }
        val (laptop, trip) = rowsOf<WorkflowHomeViewHolder>(activity, adapter)

        // Each lowercase "a" is highlighted: one in "Buy laptop", two in "Trip to Java", and one
        // in the subtitle "Travel", which is the template name.
        assertEquals(listOf("a"), highlighted(laptop.titleTextView))
        assertEquals(listOf("a", "a"), highlighted(trip.titleTextView))
        assertEquals(listOf("a"), highlighted(trip.subTitleTextView))
        // The awaiting status reads the same as in the home list.
        assertEquals("Awaiting your action", laptop.statusTextView!!.text.toString())
        // the search list shows the due date of an ended workflow too
        assertEquals(View.VISIBLE, trip.duedateTextView.visibility)
        // w2's due date is in the future, so it uses the plain secondary colour, not the overdue
        // one.
        assertEquals(color(R.color.secondary_text), trip.duedateTextView.currentTextColor)

        trip.container.performClick()
        assertEquals("w2", shadowOf(activity).nextStartedActivity.getStringExtra(WorkflowDetailsIntent.WORKFLOW_ID))
        // a result put above the rows: a row that is not bound again still opens its own workflow
        adapter.submitList(pagedListOf(listOf(workflows[1], workflows[0])))
        // Polls until the reordered list is in place, comparing by identity.
        waitUntil { adapter.currentList!![0] === workflows[1] }
        // trip's holder was bound at position 1 and now sits over w1's slot, but it must still
        // open w2.
        trip.container.performClick()
        assertEquals("w2", shadowOf(activity).nextStartedActivity.getStringExtra(WorkflowDetailsIntent.WORKFLOW_ID))
    }

    @Test
    fun scheduleListShowsTemplateStartAndRepeat() {
        // A weekly schedule that repeats every 2 weeks on two days.
        val schedule = Gson().fromJson("""{"_id":"s1","template":{"name":"Weekly report"},"startedAt":"2024-01-03T09:00:00",
            "repeat":{"type":"weekly","meta":{"repeatEvery":2,"daysOfWeek":["Mon","Wed"]}}}""", WorkflowScheduleRoomEntity::class.java)
        // A schedule with no repeat block.
        val once = Gson().fromJson("""{"_id":"s2","template":{"name":"Audit"},"startedAt":"2024-02-01T09:00:00"}""", WorkflowScheduleRoomEntity::class.java)
        val adapter = WorkflowScheduleItemAdapter(activity).apply { submitList(pagedListOf(listOf(schedule, once))) }
        // Only the first holder is taken. It is bound again below to the second schedule.
        val (row) = rowsOf<WorkflowScheduleItemViewHolder>(activity, adapter)

        assertEquals("Weekly report", row.titleTextView.text.toString())
        // The start date is shown after a fixed prefix, as day, short month name and year.
        assertEquals("Start date : 3 Jan 2024", row.dateTextView.text.toString())
        // The interval and the day names, joined with ", ", form the repeat line.
        assertEquals("Repeats every 2 week(s) On Mon, Wed", row.repeatTextView.text.toString())

        // A tap opens the schedule screen with the schedule's id.
        row.container.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WorkflowScheduleActivity::class.java.name, opened.component!!.className)
        assertEquals("s1", opened.getStringExtra(WorkflowScheduleIntent.SCHEDULE_ID))

        // the same row bound to a schedule that does not repeat
        adapter.bindViewHolder(row, 1)
        // Without a repeat, the text is cleared rather than keeping the previous schedule's value.
        assertEquals("", row.repeatTextView.text.toString())
    }

    @Test
    fun userListHighlightsNamesAndRendersAvatars() {
        // The callback supplies only the keyword "an".
        val adapter = WorkflowUserAdapter(object : WorkflowUserCallback {
            override fun getKeyword() = "an"
        })
        adapter.setListWorkflowContact(listOf(WorkflowContact("Ann", null), WorkflowContact("Dan Brown", null)))
        // Each row's itemView is wrapped in a WorkflowDelegateUserViewHolder to reach its views.
        val (ann, dan) = rowsOf<RecyclerView.ViewHolder>(activity, adapter).map { WorkflowDelegateUserViewHolder(it.itemView) }

        assertEquals("Ann", ann.userNameTextView.text.toString())
        // Matching ignores case: the keyword "an" highlights "An" in "Ann", and the highlighted
        // text keeps its original case.
        assertEquals(listOf("An"), highlighted(ann.userNameTextView))
        // Only "an" in "Dan" matches, since "Brown" has no match.
        assertEquals(listOf("an"), highlighted(dan.userNameTextView))
        assertEquals(View.GONE, dan.checkBox.visibility)
        // An avatar is drawn even though the contact's second value is null.
        assertNotNull(ann.avatarView.drawable)
    }
}
