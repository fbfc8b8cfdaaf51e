/*
 * Checks FormItemAdapter against the stub server of ServerRule. Each test puts users and forms
 * into the server's collections and lets the adapter fetch them into Realm. It then passes the
 * stored forms back through setItemList and checks row text, colours, visibility and the delegate
 * calls that taps produce. The delegate records each call as a string in taps, and it answers the
 * filter and form type from fields a test sets before building the adapter. Paging is checked
 * through currentDataSizeFormServer and hasLastData while rows are bound by hand.
 */
package com.syvavia.form.adapter

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.JsonParser
import com.syvavia.App.RealmLogger
import com.syvavia.Models.FormDBv2
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ColorFilters
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.form.model.FormFilterType
import com.syvavia.form.model.FormStatusType
import com.syvavia.testing.ServerRule
import com.syvavia.testing.waitUntil
import com.syvavia.testing.rowsOf
import io.realm.Sort
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so that every row stays attached and keeps its creator's lookup. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class FormItemAdapterTest {
    /**
     * rule.server keeps the JSON documents that the adapter's requests read, grouped by collection
     * name.
     */
    @get:Rule val rule = ServerRule()

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * One day either side of the test's start, so a due date is surely passed or still ahead while
     * the test runs.
     */
    private val past = DateTime.now().minusDays(1).millis
    private val future = DateTime.now().plusDays(1).millis
    private val taps = mutableListOf<String>()
    private var filter = FormFilterType.ALL
    private var type: String? = null

    /**
     * Turns each delegate call into a string such as "open f1", so one list equality checks both
     * the order and the arguments.
     */
    private val delegate = object : FormItemAdapter.FormListDelegate {
        override fun didClickItemList(formId: String?) { taps += "open $formId" }
        override fun didClickDraftItem(formId: String?) { taps += "draft $formId" }
        override fun didLongClickItemList(formId: String?, formTemplateId: String?, editable: Boolean) {
            taps += "long $formId $formTemplateId $editable"
        }
        override fun getFormFilterType() = filter
        override fun getFormType() = type
        override fun getFormStatusType(): FormStatusType? = null
    }

    @Before
    fun signIn() {
        // Realm is emptied so stored() sees only this test's forms, and the user id "me" makes
        // forms whose senderUserId is "me" the user's own.
        RealmLogger.getInstance().deleteAll()
        EkoSharedPreferences.myUserId().set("me")
        put("users", """{"_id":"me","firstname":"Mia"}""")
        put("users", """{"_id":"u2","firstname":"Ann","lastname":"Lee"}""")
    }

    private fun put(collection: String, json: String) = rule.server.put(collection, JsonParser.parseString(json).asJsonObject)
    /**
     * Sorting by id fixes the row order: f1 before f2, and the zero-padded f00 to f24 in number
     * order.
     */
    private fun stored() = RealmLogger.getInstance().where(FormDBv2::class.java).sort("id", Sort.ASCENDING).findAll()
    private fun color(res: Int) = ContextCompat.getColor(activity, res)

    /** Shows the stored forms in a RecyclerView and gives their rows once their creators are shown. */
    private fun showStoredForms(): List<FormItemAdapter.ViewHolder> {
        // The first fetch is done once either the adapter has run out of data or some forms have
        // arrived.
        val adapter = FormItemAdapter(activity, null, delegate, RealmLogger.getInstance())
        waitUntil { !adapter.hasLastData || adapter.currentDataSizeFormServer > 0 }
        adapter.setItemList(stored())
        val rows = rowsOf<FormItemAdapter.ViewHolder>(activity, adapter)
        // The creator line fills in later from a user lookup, so the rows are returned only when
        // every one shows it.
        waitUntil { rows.all { it.formCreator.text.isNotEmpty() } }
        return rows
    }

    @Test
    fun rowsShowTheFormsAndReportTaps() {
        // currentTierNumber 2 points at the second of three tiers; that tier has a passed due date
        // and lists "me" as a responder.
        put("forms", """{"id":"f1","name":"Leave","status":"submitted","senderUserId":"u2","stateForFilter":"awaiting",
            "isMyCurrentTier":true,"tierSize":3,"currentTierNumber":2,"readBy":[],
            "responseTiers":[{},{"dueDate":$past,"responders":[{"userId":"me"}]},{}]}""")
        put("forms", """{"id":"f2","name":"Trip","status":"drafted","senderUserId":"me","templateId":"t1","dueDate":$past,"readBy":["me"]}""")
        // Rows come in id order, so the first is f1 (Leave) and the second is f2 (Trip).
        val (leave, trip) = showStoredForms()

        assertEquals("Leave", leave.formName.text.toString())
        assertEquals("from Ann Lee", leave.formCreator.text.toString())
        // "2 of 3" combines currentTierNumber 2 with tierSize 3.
        assertEquals("2 of 3", leave.respondedCount.text.toString())
        // waiting for my action: the current tier's date, overdue
        assertEquals(DateFormatter.formatFullDateTime(past), leave.txtDueDate.text.toString())
        assertEquals(color(R.color.form_overdue), leave.txtDueDate.currentTextColor)
        // Leave's empty readBy gives the unread background; Trip, read by "me", is white.
        assertEquals(color(R.color.form_unread_color), (leave.formItem.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, leave.awaitingYourActionContainer.visibility)
        assertEquals(ColorFilters.CustomeColorInt(color(R.color.form_status_submitted)), leave.status.colorFilter)

        assertEquals("from me", trip.formCreator.text.toString())
        // The drafted status replaces the tier count with "Draft".
        assertEquals("Draft", trip.respondedCount.text.toString())
        // the sender's own date; a draft is never overdue
        assertEquals(DateFormatter.formatFullDateTime(past), trip.txtDueDate.text.toString())
        assertEquals(color(R.color.secondary_text), trip.txtDueDate.currentTextColor)
        assertEquals(color(R.color.white), (trip.formItem.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, trip.awaitingYourActionContainer.visibility)

        leave.itemView.performClick()
        trip.itemView.performClick()
        trip.itemView.performLongClick()
        // A tap on a submitted form opens it, a tap on a draft goes to the draft callback, and a
        // long press on this draft with template t1 reports editable false.
        assertEquals(listOf("open f1", "draft f2", "long f2 t1 false"), taps)

        // once the list is replaced, taps on a row that is not laid out again do nothing
        (leave.bindingAdapter as FormItemAdapter).setItemList(emptyList())
        // After the list is emptied, the old row's listeners reach no delegate, so taps stays at
        // its three entries.
        leave.itemView.performClick()
        leave.itemView.performLongClick()
        assertEquals(3, taps.size)
    }

    @Test
    fun dueDateAndEditRules() {
        // mine and submitted: my date, overdue once passed; editable with a template
        put("forms", """{"id":"f1","status":"submitted","senderUserId":"me","templateId":"t1","dueDate":$past}""")
        // Its due date has not passed, so it shows in the secondary text colour and not as
        // overdue.
        put("forms", """{"id":"f2","status":"submitted","senderUserId":"me","dueDate":$future}""")
        // not mine and not waiting for me: no date
        put("forms", """{"id":"f3","status":"submitted","senderUserId":"u2","templateId":"t1","dueDate":$past,"stateForFilter":"awaiting"}""")
        // waiting for me in a tier whose date has not passed
        put("forms", """{"id":"f4","status":"submitted","senderUserId":"u2","currentTierNumber":1,
            "responseTiers":[{"dueDate":$future,"responders":[{"userId":"me"}]}]}""")
        // I have responded in the current tier already: the form's own date, which is not mine
        put("forms", """{"id":"f5","status":"submitted","senderUserId":"u2","currentTierNumber":1,
            "responseTiers":[{"dueDate":$future,"responders":[{"userId":"me","responded":true}]}]}""")
        // Rows come in id order, so rows[0] to rows[4] are f1 to f5.
        val rows = showStoredForms()

        // f1 is mine, submitted and past its date, so it is overdue.
        assertEquals(color(R.color.form_overdue), rows[0].txtDueDate.currentTextColor)
        assertEquals(DateFormatter.formatFullDateTime(future), rows[1].txtDueDate.text.toString())
        assertEquals(color(R.color.secondary_text), rows[1].txtDueDate.currentTextColor)
        assertEquals("-", rows[2].txtDueDate.text.toString())
        // awaiting, but not my current tier
        assertEquals(View.INVISIBLE, rows[2].awaitingYourActionContainer.visibility)
        assertEquals(DateFormatter.formatFullDateTime(future), rows[3].txtDueDate.text.toString())
        // f5's current tier is already answered by "me", so that tier's date is not shown and the
        // row shows "-".
        assertEquals("-", rows[4].txtDueDate.text.toString())

        // f1 is mine with a template, so it is editable; f2 has no template and reports null and
        // false; f3 is not mine and reports false.
        rows.take(3).forEach { it.itemView.performLongClick() }
        assertEquals(listOf("long f1 t1 true", "long f2 null false", "long f3 t1 false"), taps)
    }

    @Test
    fun asksForBlocksOfTwentyUntilAnEmptyOneAndRestartsOnFilterChange() {
        // Twenty-five forms, f00 to f24, match the awaiting filter and the leave type; the two
        // added next differ in state or type and must never be fetched.
        for (i in 0 until 25) put("forms", """{"id":"f%02d","senderUserId":"me","stateForFilter":"awaiting","type":"leave"}""".format(i))
        put("forms", """{"id":"other-state","senderUserId":"me","stateForFilter":"completed","type":"leave"}""")
        put("forms", """{"id":"other-type","senderUserId":"me","stateForFilter":"awaiting","type":"trip"}""")
        filter = FormFilterType.AWAITING
        type = "leave"
        val adapter = FormItemAdapter(activity, null, delegate, RealmLogger.getInstance())
        // The first block holds twenty, so exactly f00 to f19 are stored.
        waitUntil { adapter.currentDataSizeFormServer == 20 }
        assertEquals((0 until 20).map { "f%02d".format(it) }, stored().map { it.id })

        adapter.setItemList(stored())
        // Binding position 19, the last of the twenty, asks for the next block, which brings the
        // remaining five: 20 + 5 = 25.
        val holder = adapter.createViewHolder(FrameLayout(activity), 0)
        adapter.bindViewHolder(holder, 19)
        waitUntil { adapter.currentDataSizeFormServer == 25 }
        assertEquals(25, stored().size)

        adapter.setItemList(stored())
        // Binding the last row, 24, asks again; the empty answer sets hasLastData false and the
        // count stays at 25.
        adapter.bindViewHolder(holder, 24)
        waitUntil { !adapter.hasLastData }
        assertEquals(25, adapter.currentDataSizeFormServer)

        // after the empty block, binding the last row asks for nothing more
        put("forms", """{"id":"f25","senderUserId":"me","stateForFilter":"awaiting","type":"leave"}""")
        // About 200 ms of looper runs and sleeps give any request time to land, yet f25 is never
        // stored.
        adapter.bindViewHolder(holder, 24)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(RealmLogger.getInstance().where(FormDBv2::class.java).equalTo("id", "f25").findFirst())

        // setFilterChange sets hasLastData back to true and fetches the first block again; that
        // block holds f00 to f19, so f25 is still not stored.
        adapter.setFilterChange()
        assertTrue(adapter.hasLastData)
        waitUntil { adapter.currentDataSizeFormServer == 20 }
        assertFalse(stored().any { it.id == "f25" })
    }
}
