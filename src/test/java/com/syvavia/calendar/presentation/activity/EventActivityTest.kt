/*
 * Drives EventActivity through viewing, creating, editing, deleting and answering calendar events
 * against ServerRule, with the SDK set up for the user ME. putEvent writes an EventInput's entity
 * to "calendarEvents" under its eventId, and open builds the activity from a CalendarIntent. Loads
 * and saves finish asynchronously, so checks go through idleUntil, which idles the main looper and
 * retries for up to five seconds. Picker screens are answered with answer, which replies to the
 * pending start-for-result. The tests share state through the server collections,
 * EventRepository's preferences (local id to event), and Robolectric's records of dialogs, toasts
 * and started activities.
 */
package com.syvavia.calendar.presentation.activity

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.google.gson.JsonObject
import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.model.EventInvitee
import com.syvavia.calendar.model.EventInviteeType
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.repository.EventRepository
import com.syvavia.calendar.viewmodel.EventInput
import com.syvavia.chatv2.ui.activity.UserPickerActivity
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity
import com.syvavia.testing.ServerRule
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EventActivityTest {

    @get:Rule val rule = ServerRule()
    private val server get() = rule.server
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // the manifest's SDK provider, created as the system creates it
        app.contentResolver.acquireContentProviderClient("com.ekocustom.truevworld.ekosdkinitprovider")!!.close()
        // Setup must complete within five seconds, with both of its URLs pointing at the test
        // server.
        assertTrue(AmityCoreClient.setup("key", server.url(), server.url()).blockingAwait(5, TimeUnit.SECONDS))
        // Stores ME as a local account; new events are later expected to carry ME as their
        // inviter.
        EkoDatabase.get().accountDao().insert(EkoAccount(ME))
        // BOSS's displayName is what produces the "Invited by Boss" text when BOSS is the inviter.
        server.put("sdkUsers", JsonObject().apply { addProperty("_id", BOSS); addProperty("displayName", "Boss") })
    }

    /**
     * The base event is a Green conference called "Standup", from 09:00 to 10:00 UTC on one day.
     * The edit lambda runs last, so a test can override any field, and _id is set to eventId so
     * serverEvent finds it by the same key.
     */
    private fun putEvent(eventId: String, inviter: String, edit: EventInput.() -> Unit = {}) {
        val input = EventInput(EventType.Conference, DateTime(2024, 5, 6, 9, 0), DateTime(2024, 5, 6, 10, 0), DateTimeZone.UTC,
                EventColor.Green, eventId = eventId, inviter = inviter, title = "Standup").apply(edit)
        server.put("calendarEvents", input.toEntity().apply { addProperty("_id", eventId) })
    }

    private fun serverEvent(eventId: String) = server.find("calendarEvents", eventId)

    private fun open(intent: Intent): EventActivity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()

    private fun openNew(dateTime: DateTime = DateTime(2024, 5, 6, 10, 12)) =
            open(CalendarIntent.EventIntent(app).withType(EventType.Conference).withDateTime(dateTime)).also { idle() }

    /**
     * The condition is checked after each idle, and the test fails with "timed out" only once five
     * seconds have passed; the 20 ms sleep gives other threads time to progress.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun Activity.menuItem(id: Int) = findViewById<Toolbar>(R.id.activity_event_toolbar).menu.findItem(id)

    private fun Activity.select(id: Int) = findViewById<Toolbar>(R.id.activity_event_toolbar).menu.performIdentifierAction(id, 0).also { idle() }

    /**
     * Lays the list out on a 1000 x 2000 area so row views exist for row().
     */
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Clicks a button on the latest dialog, which must be an androidx AlertDialog or the cast
     * fails.
     */
    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick().also { idle() }

    /**
     * Consumes the next start-for-result and answers it with RESULT_OK and data, so it must follow
     * the click that started the picker.
     */
    private fun Activity.answer(data: Intent) = shadowOf(this).run {
        receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
        idle()
    }

    @Test
    fun viewsAnEventByEventIdThenByIdAndForgetsOneTheServerNoLongerHas() {
        putEvent("e1", BOSS) { description = "Agenda"; conferenceLink = "https://rooms.test/standup"; internalInvitees.add(EventInvitee(EventInviteeType.Internal, ME)) }
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Posts a notification tagged with the eventId; opening that event is expected to cancel
        // it.
        notifications.notify("e1", 0, NotificationCompat.Builder(app, "calendar").setSmallIcon(R.drawable.ic_menu_back).build())

        val byEventId = open(CalendarIntent.EventIntent(app).withEventId("e1"))
        idleUntil { byEventId.text(R.id.view_input_event_inviter_text_view) == "Invited by Boss" }
        assertEquals(0, shadowOf(notifications).size())
        assertEquals("Standup", byEventId.text(R.id.view_input_event_title_edit_text))
        // The event is read-only because its inviter is BOSS, not ME, which is also why the edit
        // item is hidden.
        assertFalse(byEventId.findViewById<View>(R.id.view_input_event_title_edit_text).isEnabled)
        assertEquals(View.VISIBLE, byEventId.findViewById<View>(R.id.view_input_event_title_color_image_view).visibility)
        assertEquals("Agenda", byEventId.text(R.id.view_input_event_description_edit_text))
        assertEquals("https://rooms.test/standup", byEventId.text(R.id.view_input_event_conference_link_text_view))
        assertEquals(1, byEventId.list(R.id.view_input_event_invitees_recycler_view).adapter!!.itemCount)
        assertFalse(byEventId.menuItem(R.id.menu_event_edit_item).isVisible)

        // findId maps the eventId to its local id, so the second screen opens through withId
        // instead.
        val id = EventRepository.findId("e1")!!
        val byId = open(CalendarIntent.EventIntent(app).withId(id))
        idleUntil { byId.text(R.id.view_input_event_title_edit_text) == "Standup" }

        // A local record for an eventId the server does not have: two dialogs are expected, after
        // which the record is dropped and the screen finishes.
        EventRepository.save("gone-1", JsonObject().apply { addProperty("eventId", "gone") })
        val gone = open(CalendarIntent.EventIntent(app).withId("gone-1").withEventId("gone"))
        idleUntil { ShadowDialog.getShownDialogs().size >= 2 }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        idleUntil { EventRepository.find("gone-1") == null }
        assertTrue(gone.isFinishing)
    }

    @Test
    fun createsANewEventFromItsInputsOnDone() {
        val activity = openNew()
        // Opening at 10:12 gives a start of 10:30 and an end 30 minutes later; opening at 10:45
        // gives 11:00 and 11:30 instead.
        assertEquals("10:30 AM", activity.text(R.id.view_input_event_all_start_time_text_view))
        assertEquals("11:00 AM", activity.text(R.id.view_input_event_all_end_time_text_view))
        assertTrue(activity.findViewById<View>(R.id.view_input_event_title_edit_text).isEnabled)
        activity.findViewById<TextView>(R.id.view_input_event_title_edit_text).text = "Planning"
        activity.findViewById<TextView>(R.id.view_input_event_description_edit_text).text = "Q3"

        activity.click(R.id.view_input_event_time_zone)
        activity.answer(Intent().putExtra("EXTRA_TIME_ZONE", "Asia/Tokyo"))
        assertEquals(DateTimeZone.forID("Asia/Tokyo").toTimeZone().displayName, activity.text(R.id.view_input_event_time_zone_text_view))

        activity.click(R.id.include_view_input_event_color)
        val colors = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_recycler_view_list)
        colors.measure(0, 0)
        colors.layout(0, 0, 1000, 2000)
        // Tapping the third colour row is expected to select "Purple".
        colors.row(2).performClick()
        idle()
        assertEquals("Purple", activity.text(R.id.view_input_event_color_text_view))

        activity.click(R.id.view_input_event_all_end_date_text_view)
        val endDate = activity.supportFragmentManager.findFragmentByTag("end_date_picker") as androidx.fragment.app.DialogFragment
        // Confirming the picker without changing the date leaves the end time at 11:00.
        endDate.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
        assertEquals("11:00 AM", activity.text(R.id.view_input_event_all_end_time_text_view))

        activity.select(R.id.menu_event_done_item)
        assertTrue(activity.isFinishing)
        // single() requires exactly one saved local event, whose eventId leads to the server
        // record.
        idleUntil { app.getSharedPreferences(EventRepository.PREFERENCES, Context.MODE_PRIVATE).all.isNotEmpty() }
        val saved = EventRepository.find(app.getSharedPreferences(EventRepository.PREFERENCES, Context.MODE_PRIVATE).all.keys.single())!!
        val event = serverEvent(saved["eventId"].asString)
        assertEquals("Planning", event["title"].asString)
        assertEquals("Q3", event["description"].asString)
        assertEquals("Purple", event["color"].asString)
        assertEquals("Asia/Tokyo", event["timeZone"].asString)
        assertEquals(ME, event["inviter"].asString)
    }

    @Test
    fun pickedDatesKeepTheirDayWestOfUtc() {
        val zone = DateTimeZone.getDefault()
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"))
        try {
            val activity = openNew()
            for ((view, picker) in listOf(R.id.view_input_event_all_start_date_text_view to "start_date_picker",
                    R.id.view_input_event_all_end_date_text_view to "end_date_picker")) {
                activity.click(view)
                (activity.supportFragmentManager.findFragmentByTag(picker) as androidx.fragment.app.DialogFragment).dialog!!
                    .findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
                idle()
                assertEquals("Mon, May 06, 2024", activity.text(view))
            }
        } finally {
            // Restores the default zone, so the override cannot affect other tests.
            DateTimeZone.setDefault(zone)
        }
    }

    @Test
    fun newEventRoundsUpToTheHourFromHalfPastAndAsksBeforeDiscardingChanges() {
        val unchanged = openNew(DateTime(2024, 5, 6, 10, 45))
        assertEquals("11:00 AM", unchanged.text(R.id.view_input_event_all_start_time_text_view))
        assertEquals("11:30 AM", unchanged.text(R.id.view_input_event_all_end_time_text_view))
        // With nothing changed, back finishes at once; after the title is edited, back opens a
        // dialog, and its negative button discards the change and finishes.
        unchanged.onBackPressed()
        assertTrue(unchanged.isFinishing)

        val changed = openNew()
        changed.findViewById<TextView>(R.id.view_input_event_title_edit_text).text = "Draft"
        changed.onBackPressed()
        idle()
        assertFalse(changed.isFinishing)
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(changed.isFinishing)
    }

    @Test
    fun startNotBeforeEndTurnsTheStartRedAndDisablesDone() {
        // The end is moved to one hour before the start, so the start time turns red and Done is
        // disabled in edit mode until all-day is toggled.
        putEvent("e1", ME) { end = start.minusHours(1) }
        val activity = open(CalendarIntent.EventIntent(app).withEventId("e1"))
        idleUntil { activity.text(R.id.view_input_event_title_edit_text) == "Standup" }
        assertEquals(app.getColor(android.R.color.holo_red_dark), activity.findViewById<TextView>(R.id.view_input_event_all_start_time_text_view).currentTextColor)
        activity.select(R.id.menu_event_edit_item)
        assertFalse(activity.menuItem(R.id.menu_event_done_item).isEnabled)

        activity.findViewById<View>(R.id.view_input_event_all_day).performClick()
        idle()
        assertTrue(activity.menuItem(R.id.menu_event_done_item).isEnabled)
    }

    @Test
    fun inviterEditsRestoresUpdatesAndDeletesTheEvent() {
        putEvent("e1", ME)
        val activity = open(CalendarIntent.EventIntent(app).withEventId("e1"))
        idleUntil { activity.text(R.id.view_input_event_title_edit_text) == "Standup" }
        assertTrue(activity.menuItem(R.id.menu_event_delete_item).isVisible)
        // no change: back returns to read-only without asking, though the event has no room or link
        activity.select(R.id.menu_event_edit_item)
        activity.onBackPressed()
        assertFalse(activity.findViewById<View>(R.id.view_input_event_title_edit_text).isEnabled)
        activity.select(R.id.menu_event_edit_item)
        activity.findViewById<TextView>(R.id.view_input_event_title_edit_text).text = "Retro"
        activity.onBackPressed()
        idle()
        // The negative button restores "Standup" and returns the screen to read-only.
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Standup", activity.text(R.id.view_input_event_title_edit_text))
        assertFalse(activity.findViewById<View>(R.id.view_input_event_title_edit_text).isEnabled)

        activity.select(R.id.menu_event_edit_item)
        activity.findViewById<TextView>(R.id.view_input_event_title_edit_text).text = "Retro"
        activity.select(R.id.menu_event_done_item)
        // Done sends the update to the server, so the new title is polled there.
        idleUntil { serverEvent("e1")["title"].asString == "Retro" }

        val again = open(CalendarIntent.EventIntent(app).withEventId("e1"))
        idleUntil { again.text(R.id.view_input_event_title_edit_text) == "Retro" }
        again.select(R.id.menu_event_delete_item)
        // Confirming the delete removes both the server record and the local id mapping.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        idleUntil { serverEvent("e1") == null && EventRepository.findId("e1") == null }
    }

    @Test
    fun pickersFillTheInviteesAndRowsOpenOrRemoveThem() {
        val activity = openNew()
        activity.click(R.id.view_input_event_invitees_add_button)
        // peek leaves the request queued, so answer can still consume it.
        val picker = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(UserPickerActivity::class.java.name, picker.component!!.className)
        // After the two ids are picked, tapping a row opens the contact profile and its remove
        // button drops the row.
        activity.answer(Intent().putExtra("USER_PICKER_EXTRA_USER_ID", arrayOf("u2", "u3")))
        val internal = activity.list(R.id.view_input_event_invitees_recycler_view)
        assertEquals(2, internal.adapter!!.itemCount)
        internal.row(0).performClick()
        assertEquals(ContactProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        internal.row(0).findViewById<View>(R.id.item_calendar_list_remove).performClick()
        assertEquals(1, internal.adapter!!.itemCount)

        activity.click(R.id.view_input_event_external_invitees_add_button)
        activity.answer(Intent().putExtra("EXTRA_EMAIL_ADDRESS", arrayOf("a@x.io", "b@x.io")))
        activity.click(R.id.view_input_event_external_invitees_add_button)
        // The second batch repeats an address from the first, and the list is expected to hold
        // three unique addresses in first-seen order.
        activity.answer(Intent().putExtra("EXTRA_EMAIL_ADDRESS", arrayOf("b@x.io", "c@x.io")))
        val external = activity.list(R.id.view_input_event_external_invitees_recycler_view)
        assertEquals(listOf("a@x.io", "b@x.io", "c@x.io"), (0..2).map { external.row(it).findViewById<TextView>(R.id.item_calendar_list_text).text.toString() })
    }

    @Test
    fun conferenceLinkIsMadeFromTheTitleRemovedCopiedAndJoined() {
        val activity = openNew()
        activity.findViewById<TextView>(R.id.view_input_event_title_edit_text).text = "Team sync"
        activity.click(R.id.include_view_input_event_conference_link)
        // The generated link is the server URL, "vroom/", and the title as a lowercase hyphenated
        // slug, followed by further characters; the action button then clears it.
        idleUntil { activity.text(R.id.view_input_event_conference_link_text_view).startsWith(server.url() + "vroom/team-sync-") }
        activity.click(R.id.view_input_event_conference_link_action_button)
        assertEquals("", activity.text(R.id.view_input_event_conference_link_text_view))

        putEvent("e1", BOSS) { conferenceLink = "https://rooms.test/standup" }
        val readOnly = open(CalendarIntent.EventIntent(app).withEventId("e1"))
        idleUntil { readOnly.text(R.id.view_input_event_title_edit_text) == "Standup" }
        // On a read-only event, tapping the link copies it and shows a toast, and join opens it as
        // an intent's data.
        readOnly.click(R.id.include_view_input_event_conference_link)
        assertEquals("https://rooms.test/standup", readOnly.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast())
        readOnly.click(R.id.view_input_event_conference_link_join_button)
        assertEquals(Uri.parse("https://rooms.test/standup"), shadowOf(readOnly).nextStartedActivity.data)
    }

    @Test
    fun pickedFileIsUploadedListedOpenedAndRemoved() {
        val file = File.createTempFile("minutes", ".txt").apply { writeText("notes") }
        val activity = openNew()
        activity.click(R.id.view_input_event_attachments_add_button)
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).peekNextStartedActivityForResult().intent.action)
        // The picked file's URI is answered back, and its upload is polled until one row appears.
        activity.answer(Intent().setData(Uri.fromFile(file)))
        val attachments = activity.findViewById<RecyclerView>(R.id.view_input_event_attachments_recycler_view)
        idleUntil { attachments.adapter!!.itemCount == 1 }
        activity.list(R.id.view_input_event_attachments_recycler_view)
        assertEquals(file.name, attachments.row(0).findViewById<TextView>(R.id.item_calendar_list_text).text.toString())
        attachments.row(0).performClick()
        // Opening the row starts an activity whose data URL serves the uploaded content, "notes".
        assertEquals("notes", URL(shadowOf(activity).nextStartedActivity.data.toString()).readText())
        attachments.row(0).findViewById<View>(R.id.item_calendar_list_remove).performClick()
        assertEquals(0, attachments.adapter!!.itemCount)
    }

    @Test
    fun inviteeAnswersWithANoteAndEnterResendsTheAnswer() {
        putEvent("e1", BOSS) { internalInvitees.add(EventInvitee(EventInviteeType.Internal, ME)) }
        val activity = open(CalendarIntent.EventIntent(app).withEventId("e1"))
        idleUntil { activity.text(R.id.view_input_event_title_edit_text) == "Standup" }
        // Re-reads the server record on each call, so every check sees the latest answer.
        val invitee = { serverEvent("e1")["internalInvitees"].asJsonArray[0].asJsonObject }
        activity.click(R.id.view_input_event_response_accept)
        // The accept text takes colorApi's colour once the answer is recorded.
        idleUntil { activity.findViewById<TextView>(R.id.view_input_event_response_accept).currentTextColor == CalendarClient.colorApi.getColor() }
        assertEquals("Accept", invitee()["response"].asString)

        activity.click(R.id.view_input_event_response_note)
        val note = activity.findViewById<TextView>(R.id.view_input_event_response_note_edit_text)
        assertEquals(View.VISIBLE, note.visibility)
        note.text = "Late"
        // Releasing Enter resends the answer with the note, leaving the response as "Accept".
        note.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idleUntil { invitee().has("note") && invitee()["note"].asString == "Late" }
        assertEquals("Accept", invitee()["response"].asString)
        // Tapping the note button again hides the field.
        activity.click(R.id.view_input_event_response_note)
        assertEquals(View.GONE, note.visibility)
    }

    private companion object {
        /**
         * User ids: ME is the signed-in account and BOSS is the other inviter.
         */
        const val ME = "me"
        const val BOSS = "boss"
    }
}
