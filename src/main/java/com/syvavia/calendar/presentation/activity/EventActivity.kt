/*
 * Shows one calendar event and lets the user view it, create it, edit it, delete it or respond to
 * it, depending on what the launching intent carries. onCreate picks one of three starting paths,
 * fills `input` and a working copy `output`, then calls initViews. initViews rebuilds every
 * section from `output` and the current `isEditable` flag. Every listener, picker result and
 * child-activity result writes into `output`; `input` stays as the baseline for the back-press
 * discard check. The menu's done item sends `output` to EventViewModel as an update or a create,
 * based on whether it already has an id.
 */
package com.syvavia.calendar.presentation.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.R
import com.syvavia.calendar.databinding.ActivityEventBinding
import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.model.EventInvitee
import com.syvavia.calendar.model.EventInviteeType
import com.syvavia.calendar.model.EventResponse
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.presentation.activity.adapter.AttachmentAdapter
import com.syvavia.calendar.presentation.activity.adapter.ColorAdapter
import com.syvavia.calendar.presentation.activity.adapter.InviteeAdapter
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import com.syvavia.calendar.repository.exception.EventNotFoundException
import com.syvavia.calendar.viewmodel.EventInput
import com.syvavia.calendar.viewmodel.EventViewModel
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.manageSingleDisposables
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.syvavia.rxlifecycle.extension.removeSingleDisposable
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers.io

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class EventActivity : CalendarActivity<ActivityEventBinding>() {

    /**
     * Snapshot of the event as loaded, or as first built for a new event. It is never edited by
     * the views. onBackPressed compares it with `output` to decide whether to warn, and copies it
     * back into `output` when edits are discarded.
     */
    private lateinit var input: EventInput
    /**
     * Working copy that every view section reads from and every listener writes to. It is lateinit
     * and is only assigned once a load emits or a new event is built, so code that can run before
     * that must not read it.
     */
    private lateinit var output: EventInput
    /**
     * Recomputed by updateDateTime. It drives whether the done menu item is enabled. It starts
     * true, so the item is enabled until the first date check runs.
     */
    private var isInputValid: Boolean = true
    /**
     * True when the signed-in contact id equals `output.inviter`. It is set in initViews and gates
     * the edit and delete menu items, the responses section and the back-press discard flow.
     */
    private var isInviter: Boolean = false
    /**
     * Switches every section between read-only and edit mode. initViews is the only place that
     * assigns it, and it is always followed by a full view rebuild.
     */
    private var isEditable: Boolean = false
    /**
     * Each of these adapters is created on the first initViews call and reused after that. Later
     * calls only push new items and the editable flag into them.
     */
    private lateinit var internalInviteeAdapter: InviteeAdapter
    private lateinit var externalInviteeAdapter: InviteeAdapter
    private lateinit var attachmentAdapter: AttachmentAdapter

    override fun generateViewBinding(): ActivityEventBinding = ActivityEventBinding.inflate(layoutInflater)

    /**
     * Tries three intent shapes in order: an id (with an optional event id), then only an event
     * id, then an event type for a new event. `disposable` acts as the marker that an earlier path
     * already started a load, so later paths are skipped. An intent with none of these leaves
     * `input` and `output` unset and shows no data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar()

        var disposable: Disposable? = null
        val id = CalendarIntent.EventIntent.getId(intent)
        if (id != null) {
            val eventId = CalendarIntent.EventIntent.getEventId(intent)
            if (eventId != null) {
                // Dismisses any notification posted for this event before the event is shown.
                CalendarClient.notificationApi.clear(this, eventId)
            }
            val viewModel = EventViewModel()
            val uniqueId: String? = null
            // This stream can emit more than once. distinctUntilChanged drops an emission equal to
            // the previous one, so the views are not rebuilt for an unchanged entity.
            // observeOn(mainThread) comes before doOnNext so the view updates run on the UI
            // thread, while subscribeOn(io) moves the load off it.
            disposable = viewModel.getEvent(id, eventId)
                .distinctUntilChanged()
                .observeOn(mainThread())
                .doOnNext { entity ->
                    input = EventInput.fromEntity(entity)
                    // Each emission resets both copies and forces read-only mode, so a fresh
                    // emission replaces any in-progress edits.
                    output = input.copyInput()
                    initViews(isEditable = false)
                }
                .doOnError { error ->
                    if (error is EventNotFoundException) {
                        // When the event no longer exists, the user sees the error first. Only
                        // when that dialog is dismissed is the local record force-deleted by id
                        // and the screen closed.
                        displayErrorDialog(error, DialogInterface.OnDismissListener {
                            viewModel
                                .forceDelete(id)
                                .observeOn(mainThread())
                                .subscribeOn(io())
                                .subscribe({
                                    // Do nothing.
                                }, {
                                    displayErrorToast(it)
                                })
                            // finish runs as soon as the delete is subscribed, without waiting for
                            // it to complete. A delete error is reported as a toast rather than a
                            // dialog.
                            finish()
                        })
                    }
                }
                // Dispose when the activity is destroyed
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .doOnSubscribe { manageFlowableSubscriptions(it, uniqueId) }
                .doOnCancel { removeFlowableSubscription(uniqueId) }
                .doOnTerminate { removeFlowableSubscription(uniqueId) }
                .subscribeOn(io())
                .subscribe({
                    // Do nothing.
                }, {
                    // Errors that reach the subscriber are shown in a plain dialog, and the
                    // activity stays open.
                    displayErrorDialog(it)
                })
        }

        // Second path: it runs only if no id-based load was started. The event is loaded by event
        // id alone, and it has no special not-found handling.
        if (disposable == null) {
            val eventId = CalendarIntent.EventIntent.getEventId(intent)
            if (eventId != null) {
                CalendarClient.notificationApi.clear(this, eventId)
                val uniqueId: String? = null
                disposable = EventViewModel()
                    .getEvent(eventId)
                    .distinctUntilChanged()
                    .observeOn(mainThread())
                    .doOnNext { entity ->
                        input = EventInput.fromEntity(entity)
                        output = input.copyInput()
                        initViews(isEditable = false)
                    }
                    // Dispose when the activity is destroyed
                    .bindUntilEvent(this, ActivityEvent.DESTROY)
                    .doOnSubscribe { manageFlowableSubscriptions(it, uniqueId) }
                    .doOnCancel { removeFlowableSubscription(uniqueId) }
                    .doOnTerminate { removeFlowableSubscription(uniqueId) }
                    .subscribeOn(io())
                    .subscribe({
                        // Do nothing.
                    }, {
                        displayErrorDialog(it)
                    })
            }
        }

        // Third path: no load was started, so a new, editable event of the requested type is built
        // from the intent's date and time.
        if (disposable == null) {
            val type = CalendarIntent.EventIntent.getType(intent)
            if (type != null) {
                val eventType = EventType.fromApiKey(type)
                val dateTime = CalendarIntent.EventIntent.getDateTime(intent)
                var start = DateTime(dateTime)
                // Rounds the start up to the next half hour. For example, 10:15 becomes 10:30 and
                // 10:45 becomes 11:00. A time already at :30, such as 10:30, goes to 11:00.
                start = if (start.minuteOfHour >= 30) {
                    start.plusHours(1).withMinuteOfHour(0)
                } else {
                    start.withMinuteOfHour(30)
                }
                // New events default to a 30-minute span. A 10:30 start gives a 11:00 end.
                val end = start.plusMinutes(30)
                input = EventInput(
                        type = eventType,
                        start = start,
                        end = end,
                        timeZone = DateTimeZone.getDefault(),
                        color = eventType.defaultColor
                )
                output = input.copyInput()
                // These three lists are replaced with new ArrayList instances filled from `input`.
                // Adding or removing invitees and attachments in `output` then leaves `input`'s
                // lists untouched, and the back-press comparison can see the change.
                output.internalInvitees = arrayListOf()
                output.internalInvitees.addAll(input.internalInvitees)
                output.externalInvitees = arrayListOf()
                output.externalInvitees.addAll(input.externalInvitees)
                output.attachments = arrayListOf()
                output.attachments.addAll(input.attachments)
                initViews(isEditable = true)
            }
        }
    }

    /**
     * The title is blanked because the event title is shown in its own input field instead of the
     * toolbar.
     */
    private fun initToolbar() {
        binding.activityEventToolbar.title = ""
        setSupportActionBar(binding.activityEventToolbar)
        // At this point in onCreate `output` is not yet assigned. updateToolbar reads `output.id`
        // only after `isEditable` is true, and it is still false here, so the lateinit property is
        // not touched.
        updateToolbar()
    }

    /**
     * Shows a cancel icon only while an existing event (one with an id) is being edited, and a
     * back icon otherwise. Either icon is tinted with the app color. The navigation click ends up
     * in onBackPressed through onOptionsItemSelected's else branch.
     */
    private fun updateToolbar() {
        val icon = if (isEditable && output.id != null) {
            ContextCompat.getDrawable(this, R.drawable.ic_menu_cancel)
        } else {
            ContextCompat.getDrawable(this, R.drawable.ic_menu_back)
        }
        icon?.run {
            DrawableCompat.setTint(this, CalendarClient.colorApi.getColor())
            binding.activityEventToolbar.navigationIcon = this
        }
    }

    /**
     * Every section is rebuilt from `output` on each call: after a load, when edit is chosen, and
     * when edits are discarded. invalidateOptionsMenu makes onCreateOptionsMenu run again with the
     * new flags.
     */
    private fun initViews(isEditable: Boolean) {
        // Compares the signed-in contact with the event's inviter. For a newly built event, the
        // result depends on what EventInput sets as the default inviter.
        isInviter = CalendarClient.contactApi.getId() == output.inviter
        this.isEditable = isEditable
        invalidateOptionsMenu()
        initTitleView()
        initAllDayView()
        initDateTimeView()
        initTimeZoneView()
        initInviteeView()
        initExternalInviteeView()
        initRoomView()
        initConferenceLinkView()
        initDescriptionView()
        initColorView()
        initAttachmentView()
        initResponsesView()
        initInviter()
    }

    /**
     * The title field is enabled only in edit mode. The colored dot beside it appears only in
     * read-only mode, because in edit mode the color row shows the color instead.
     */
    private fun initTitleView() {
        binding.includeViewInputEventTitle.viewInputEventTitleEditText.isEnabled = isEditable
        binding.includeViewInputEventTitle.viewInputEventTitleEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.includeViewInputEventTitle.viewInputEventTitleEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.includeViewInputEventTitle.viewInputEventTitleEditText.setText(output.title)
        // Keeps `output.title` in step with each edit. The done handler still reads the field text
        // again before saving.
        binding.includeViewInputEventTitle.viewInputEventTitleEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                output.title = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })
        if (isEditable) {
            binding.includeViewInputEventTitle.viewInputEventTitleEditText.setHint(R.string.calendar_event_input_item_title_hint)
        } else {
            binding.includeViewInputEventTitle.viewInputEventTitleEditText.setHint(R.string.calendar_event_input_item_no_title_hint)
        }
        binding.includeViewInputEventTitle.viewInputEventTitleColorImageView.visibility = if (isEditable == false) View.VISIBLE else View.GONE
        binding.includeViewInputEventTitle.viewInputEventTitleColorImageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, output.color.colorRes))
    }

    /**
     * The row click flips the switch. The switch's own listener then updates `output.isAllDay`,
     * the time-field visibility and the date validity check, so both entry points share one code
     * path.
     */
    private fun initAllDayView() {
        updateAllDayView()
        binding.includeViewInputEventDateTime.viewInputEventAllDay.isEnabled = isEditable
        binding.includeViewInputEventDateTime.viewInputEventAllDaySwitch.isEnabled = isEditable
        binding.includeViewInputEventDateTime.viewInputEventAllDaySwitch.isChecked = output.isAllDay
        binding.includeViewInputEventDateTime.viewInputEventAllDaySwitch.setOnCheckedChangeListener({ _, checked ->
            output.isAllDay = checked
            updateAllDayView()
            updateDateTime()
        })
        binding.includeViewInputEventDateTime.viewInputEventAllDay.setOnClickListener({
            binding.includeViewInputEventDateTime.viewInputEventAllDaySwitch.isChecked = !binding.includeViewInputEventDateTime.viewInputEventAllDaySwitch.isChecked
        })
    }

    /**
     * Hides both time fields and the time-zone row for all-day events. Only the dates remain
     * visible.
     */
    private fun updateAllDayView() {
        binding.includeViewInputEventDateTime.viewInputEventAllStartTimeTextView.visibility = if (output.isAllDay == false) View.VISIBLE else View.GONE
        binding.includeViewInputEventDateTime.viewInputEventAllEndTimeTextView.visibility = if (output.isAllDay == false) View.VISIBLE else View.GONE
        binding.includeViewInputEventDateTime.viewInputEventTimeZone.visibility = if (output.isAllDay == true) View.GONE else View.VISIBLE
    }

    /**
     * Each of the four date and time fields opens a Material picker. A positive click writes the
     * change back into `output.start` or `output.end` and calls updateDateTime to refresh the text
     * and the validity check.
     */
    private fun initDateTimeView() {
        updateDateTime()
        binding.includeViewInputEventDateTime.viewInputEventAllStartDateTextView.isEnabled = isEditable
        binding.includeViewInputEventDateTime.viewInputEventAllStartDateTextView.setOnClickListener({
            // MaterialDatePicker expects its selection as UTC midnight in milliseconds. The year
            // and day-of-year of `output.start` are applied to a UTC instant and the time is
            // cleared, so a start on March 5 in any zone preselects March 5 at 00:00 UTC.
            val initialStartDate = DateTime.now().withZone(DateTimeZone.UTC)
                    .withYear(output.start.year)
                    .withDayOfYear(output.start.dayOfYear)
                    .withMillisOfDay(0)
            val startDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(initialStartDate.millis)
                    .build()
            startDatePicker.addOnPositiveButtonClickListener({
                val hour = output.start.hourOfDay
                val minute = output.start.minuteOfHour
                // The picker's UTC-midnight instant is read as a date in UTC, and withDate keeps
                // output.start's zone. withHourOfDay and withMinuteOfHour then set the time in
                // that zone.
                output.start = output.start.withDate(LocalDate(it, DateTimeZone.UTC))
                        .withHourOfDay(hour)
                        .withMinuteOfHour(minute)
                updateDateTime()
            })
            startDatePicker.show(supportFragmentManager, "start_date_picker")
        })
        binding.includeViewInputEventDateTime.viewInputEventAllStartTimeTextView.isEnabled = isEditable
        binding.includeViewInputEventDateTime.viewInputEventAllStartTimeTextView.setOnClickListener({
            // The time picker opens on the current start hour and minute. Confirming changes only
            // the time of day and leaves the date as it is.
            val startTimePicker = MaterialTimePicker.Builder()
                    .setHour(output.start.hourOfDay)
                    .setMinute(output.start.minuteOfHour)
                    .build()
            startTimePicker.addOnPositiveButtonClickListener({
                output.start = output.start.withHourOfDay(startTimePicker.hour)
                        .withMinuteOfHour(startTimePicker.minute)
                updateDateTime()
            })
            startTimePicker.show(supportFragmentManager, "start_time_picker")
        })
        binding.includeViewInputEventDateTime.viewInputEventAllEndDateTextView.isEnabled = isEditable
        binding.includeViewInputEventDateTime.viewInputEventAllEndDateTextView.setOnClickListener({
            // Works the same way as the start-date picker, using `output.end` for the preselected
            // day and for the write-back.
            val initialEndDate = DateTime.now().withZone(DateTimeZone.UTC)
                    .withYear(output.end.year)
                    .withDayOfYear(output.end.dayOfYear)
                    .withMillisOfDay(0)
            val endDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(initialEndDate.millis)
                    .build()
            endDatePicker.addOnPositiveButtonClickListener({
                val hour = output.end.hourOfDay
                val minute = output.end.minuteOfHour
                // Same UTC-date conversion as for the start date. The end's own hour and minute
                // are applied again after the date change.
                output.end = output.end.withDate(LocalDate(it, DateTimeZone.UTC))
                        .withHourOfDay(hour)
                        .withMinuteOfHour(minute)
                updateDateTime()
            })
            endDatePicker.show(supportFragmentManager, "end_date_picker")
        })
        binding.includeViewInputEventDateTime.viewInputEventAllEndTimeTextView.isEnabled = isEditable
        binding.includeViewInputEventDateTime.viewInputEventAllEndTimeTextView.setOnClickListener({
            val endTimePicker = MaterialTimePicker.Builder()
                    .setHour(output.end.hourOfDay)
                    .setMinute(output.end.minuteOfHour)
                    .build()
            endTimePicker.addOnPositiveButtonClickListener({
                output.end = output.end.withHourOfDay(endTimePicker.hour)
                        .withMinuteOfHour(endTimePicker.minute)
                updateDateTime()
            })
            endTimePicker.show(supportFragmentManager, "end_time_picker")
        })
    }

    /**
     * Formats the dates as weekday, month, day and year, and the times in 12-hour form with an
     * AM/PM marker. It also recomputes validity and asks the menu to redraw.
     */
    private fun updateDateTime() {
        binding.includeViewInputEventDateTime.viewInputEventAllStartDateTextView.text = output.start.toString("EEE, MMM dd, yyyy")
        binding.includeViewInputEventDateTime.viewInputEventAllStartTimeTextView.text = output.start.toString("hh:mm aa")
        binding.includeViewInputEventDateTime.viewInputEventAllEndDateTextView.text = output.end.toString("EEE, MMM dd, yyyy")
        binding.includeViewInputEventDateTime.viewInputEventAllEndTimeTextView.text = output.end.toString("hh:mm aa")
        // All-day events are always valid. Otherwise the start must be strictly before the end:
        // 10:00 to 09:30, or 10:00 to 10:00, marks the input invalid.
        isInputValid = output.isAllDay || output.start.isBefore(output.end)
        // The done item's enabled state is set in onCreateOptionsMenu, so this redraw is what
        // disables or re-enables it.
        invalidateOptionsMenu()
        val color = if (isInputValid) {
            ContextCompat.getColor(this, android.R.color.black)
        } else {
            ContextCompat.getColor(this, android.R.color.holo_red_dark)
        }
        // Only the start date and time turn red when the range is invalid. The end fields keep
        // their default color.
        binding.includeViewInputEventDateTime.viewInputEventAllStartDateTextView.setTextColor(color)
        binding.includeViewInputEventDateTime.viewInputEventAllStartTimeTextView.setTextColor(color)
    }

    /**
     * The row opens the time-zone picker activity. Its result comes back through onActivityResult
     * with request code 1.
     */
    private fun initTimeZoneView() {
        updateTimeZone()
        binding.includeViewInputEventDateTime.viewInputEventTimeZone.setOnClickListener({
            val intent = CalendarIntent.TimeZoneIntent(this).withTimeZone(output.timeZone)
            // Request code 1: time zone picker
            startActivityForResult(intent, 1)
        })
        // This runs after initAllDayView inside initViews, so on each rebuild the time-zone row's
        // visibility follows edit mode. Toggling all-day afterwards applies updateAllDayView's
        // rule again.
        binding.includeViewInputEventDateTime.viewInputEventTimeZone.visibility = if (isEditable) View.VISIBLE else View.GONE
    }

    private fun updateTimeZone() {
        // Converts the Joda zone to a java.util.TimeZone to get its localized display name.
        binding.includeViewInputEventDateTime.viewInputEventTimeZoneTextView.text = output.timeZone.toTimeZone().displayName
    }

    /**
     * The adapter takes two listeners: the first opens the tapped contact, the second removes that
     * invitee from `output` and refreshes the list.
     */
    private fun initInviteeView() {
        if (::internalInviteeAdapter.isInitialized.not()) {
            internalInviteeAdapter = InviteeAdapter(object : ViewHolderListener<EventInvitee> {
                override fun onSelected(item: EventInvitee) {
                    CalendarClient.contactApi.openContact(this@EventActivity, item.value)
                }
            }, object : ViewHolderListener<EventInvitee> {
                override fun onSelected(item: EventInvitee) {
                    output.internalInvitees.remove(item)
                    updateInternalInviteeView()
                }
            })
            binding.includeViewInputEventInvitees.viewInputEventInviteesRecyclerView.setAdapter(internalInviteeAdapter)
            binding.includeViewInputEventInvitees.viewInputEventInviteesRecyclerView.layoutManager = LinearLayoutManager(this)
        }
        // Runs on every initViews call, so a reused adapter shows the current `output` list.
        internalInviteeAdapter.notifyItemsChanged(output.internalInvitees)
        internalInviteeAdapter.setEditable(isEditable)
        binding.includeViewInputEventInvitees.viewInputEventInviteesAddButton.visibility = if (isEditable) View.VISIBLE else View.GONE
        binding.includeViewInputEventInvitees.viewInputEventInviteesAddButton.setOnClickListener({
            val contactApi = CalendarClient.contactApi
            // The current internal invitee ids are passed to the contact picker so it can show
            // them as already chosen. onActivityResult then replaces the whole list with whatever
            // the picker returns.
            val selectedContactIds = output.internalInvitees.map { it.value }.toCollection(ArrayList())
            // Request code 4: contact picker
            val request = 4
            contactApi.selectContact(this, selectedContactIds, request)
        })
        // Invitees apply only to Conference events. In read-only mode the section is hidden when
        // the list is empty.
        val showInvitees = output.type == EventType.Conference && (isEditable || output.internalInvitees.size > 0)
        binding.includeViewInputEventInvitees.viewInputEventInvitees.visibility = if (showInvitees) View.VISIBLE else View.GONE
        binding.activityEventInviteesDivider.root.visibility = if (showInvitees) View.VISIBLE else View.GONE
    }

    private fun updateInternalInviteeView() {
        internalInviteeAdapter.notifyItemsChanged(output.internalInvitees)
    }

    /**
     * External invitees have no detail screen, so a tap does nothing. Only removal in edit mode
     * changes the list.
     */
    private fun initExternalInviteeView() {
        if (::externalInviteeAdapter.isInitialized.not()) {
            externalInviteeAdapter = InviteeAdapter(object : ViewHolderListener<EventInvitee> {
                override fun onSelected(item: EventInvitee) {
                    // Do nothing
                }
            }, object : ViewHolderListener<EventInvitee> {
                override fun onSelected(item: EventInvitee) {
                    output.externalInvitees.remove(item)
                    updateExternalInviteeView()
                }
            })
            binding.includeViewInputEventExternalInvitees.viewInputEventExternalInviteesRecyclerView.setAdapter(externalInviteeAdapter)
            binding.includeViewInputEventExternalInvitees.viewInputEventExternalInviteesRecyclerView.layoutManager = LinearLayoutManager(this)
        }
        externalInviteeAdapter.notifyItemsChanged(output.externalInvitees)
        externalInviteeAdapter.setEditable(isEditable)
        binding.includeViewInputEventExternalInvitees.viewInputEventExternalInviteesAddButton.visibility = if (isEditable) View.VISIBLE else View.GONE
        binding.includeViewInputEventExternalInvitees.viewInputEventExternalInviteesAddButton.setOnClickListener({
            // Request code 2: external user picker
            startActivityForResult(CalendarIntent.ExternalUserIntent(this), 2)
        })
        // Uses the same rule as the internal invitees: Conference events only, and hidden in
        // read-only mode when there are none.
        val showInvitees = output.type == EventType.Conference && (isEditable || output.externalInvitees.size > 0)
        binding.includeViewInputEventExternalInvitees.viewInputEventExternalInvitees.visibility = if (showInvitees) View.VISIBLE else View.GONE
        binding.activityEventExternalInviteesDivider.root.visibility = if (showInvitees) View.VISIBLE else View.GONE
    }

    private fun updateExternalInviteeView() {
        externalInviteeAdapter.notifyItemsChanged(output.externalInvitees)
    }

    /**
     * The room text is mirrored into `output.room`, but the row and its divider are always hidden.
     */
    private fun initRoomView() {
        binding.includeViewInputEventRoom.viewInputEventRoomEditText.isEnabled = isEditable
        binding.includeViewInputEventRoom.viewInputEventRoomEditText.setText(output.room)
        binding.includeViewInputEventRoom.viewInputEventRoomEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                output.room = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })
        binding.includeViewInputEventRoom.viewInputEventRoom.visibility = View.GONE
        binding.activityEventRoomDivider.root.visibility = View.GONE
    }

    /**
     * The row's click depends on the mode. In edit mode it fetches a conference link for the
     * current title. In read-only mode it copies the existing link to the clipboard.
     */
    private fun initConferenceLinkView() {
        updateConferenceLink()
        binding.includeViewInputEventConferenceLink.viewInputEventConferenceLink.setOnClickListener({
            if (isEditable) {
                val uniqueId: String? = null
                // The requested link is based on the title at the moment of the click. On success
                // it is stored in `output` and the row is refreshed. A failure is shown in a
                // dialog.
                EventViewModel()
                        .getConferenceLink(output.title)
                        .observeOn(mainThread())
                        .doOnSuccess { conferenceLink ->
                            output.conferenceLink = conferenceLink
                            updateConferenceLink()
                        }
                        // Dispose when the activity is destroyed
                        .bindUntilEvent(this, ActivityEvent.DESTROY)
                        .doOnSubscribe { manageSingleDisposables(it, uniqueId) }
                        .doOnDispose { removeSingleDisposable(uniqueId) }
                        .doOnTerminate { removeSingleDisposable(uniqueId) }
                        .allowEmpty()
                        .subscribeOn(io())
                        .subscribe({
                            // Do nothing
                        }, {
                            displayErrorDialog(it)
                        })
            } else {
                // The confirmation toast is shown before the clip is set. The clip text is the raw
                // link, labeled as a URL.
                Toast.makeText(this, R.string.calendar_toast_url_copied_to_clipboard, Toast.LENGTH_SHORT).show()
                val clipboardManager = getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("url", output.conferenceLink))
            }
        })
        // Keeps `output.conferenceLink` in step with the text view, including when
        // updateConferenceLink sets the text itself.
        binding.includeViewInputEventConferenceLink.viewInputEventConferenceLinkTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                output.conferenceLink = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })
        // In edit mode the action button clears the link. In read-only mode it acts as a copy
        // button by forwarding to the row's click handler.
        if (isEditable) {
            binding.includeViewInputEventConferenceLink.viewInputEventConferenceLinkActionButton.setImageResource(R.drawable.ic_input_remove)
            binding.includeViewInputEventConferenceLink.viewInputEventConferenceLinkActionButton.setOnClickListener({
                output.conferenceLink = null
                updateConferenceLink()
            })
        } else {
            binding.includeViewInputEventConferenceLink.viewInputEventConferenceLinkActionButton.setImageResource(R.drawable.ic_input_copy)
            binding.includeViewInputEventConferenceLink.viewInputEventConferenceLinkActionButton.setOnClickListener({
                binding.includeViewInputEventConferenceLink.viewInputEventConferenceLink.callOnClick()
            })
        }
        binding.includeViewInputEventConferenceLink.viewInputEventConferenceLinkJoinButton.setOnClickListener({
            // Join does nothing when there is no link. Otherwise it hands the link to the room
            // API.
            output.conferenceLink?.run { CalendarClient.vRoomApi.openVRoom(binding.includeViewInputEventConferenceLink.viewInputEventConferenceLinkJoinButton.context, this) }
        })
        // The section is shown only for Conference events: always in edit mode, and in read-only
        // mode only when a link exists.
        val showConferenceLink = output.type == EventType.Conference && (isEditable || output.conferenceLink.isNullOrEmpty().not())
        binding.includeViewInputEventConferenceLink.viewInputEventConferenceLink.visibility = if (showConferenceLink) View.VISIBLE else View.GONE
        binding.activityEventConferenceLinkDivider.root.visibility = if (showConferenceLink) View.VISIBLE else View.GONE
    }

    private fun updateConferenceLink() {
        binding.includeViewInputEventConferenceLink.viewInputEventConferenceLinkTextView.text = output.conferenceLink
        // The row is tappable when tapping can do something. In edit mode that is only while no
        // link exists (so one can be generated). In read-only mode it is only while a link exists
        // (so it can be copied).
        binding.includeViewInputEventConferenceLink.viewInputEventConferenceLink.isEnabled = if (isEditable) output.conferenceLink.isNullOrEmpty() else output.conferenceLink.isNullOrEmpty().not()
        // The remove or copy button needs a link to act on. The join button is shown only in
        // read-only mode.
        binding.includeViewInputEventConferenceLink.viewInputEventConferenceLinkActionButton.visibility = if (output.conferenceLink.isNullOrEmpty().not() && output.type == EventType.Conference) View.VISIBLE else View.GONE
        binding.includeViewInputEventConferenceLink.viewInputEventConferenceLinkJoinButton.visibility = if (isEditable.not() && output.conferenceLink.isNullOrEmpty().not() && output.type == EventType.Conference) View.VISIBLE else View.GONE
    }

    /**
     * In read-only mode the input type TYPE_NULL keeps the keyboard from editing the description
     * while the text stays displayed.
     */
    private fun initDescriptionView() {
        binding.includeViewInputEventDescription.viewInputEventDescriptionEditText.inputType = if (isEditable) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE else InputType.TYPE_NULL
        binding.includeViewInputEventDescription.viewInputEventDescriptionEditText.setText(output.description)
        binding.includeViewInputEventDescription.viewInputEventDescriptionEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                output.description = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })
        // The description section is hidden in read-only mode when the description is null or
        // empty.
        val showDescription = isEditable || output.description.isNullOrEmpty().not()
        binding.includeViewInputEventDescription.viewInputEventDescription.visibility = if (showDescription) View.VISIBLE else View.GONE
        binding.activityEventDescriptionDivider.root.visibility = if (showDescription) View.VISIBLE else View.GONE
    }

    /**
     * The color row is shown only in edit mode. Its click opens a dialog listing every color
     * allowed for the event type.
     */
    private fun initColorView() {
        updateColor()
        binding.includeViewInputEventColor.viewInputEventColor.visibility = if (isEditable) View.VISIBLE else View.GONE
        binding.viewInputEventColorDivider.root.visibility = if (isEditable) View.VISIBLE else View.GONE
        binding.includeViewInputEventColor.viewInputEventColor.setOnClickListener({
            // The dialog is shown before its list adapter is set. Its window is widened to full
            // screen width, with height wrapping the list.
            val view = layoutInflater.inflate(R.layout.dialog_recycler_view, null) as RecyclerView
            val dialog = MaterialAlertDialogBuilder(this)
                    .setView(view)
                    .show()
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val colors = output.type.allColors
            view.adapter = ColorAdapter(colors, object : ViewHolderListener<EventColor> {
                // Picking a color stores it, refreshes the row and the swatch, and closes the
                // dialog, so one tap makes one choice.
                override fun onSelected(item: EventColor) {
                    output.color = item
                    updateColor()
                    dialog.dismiss()
                }
            })
            view.layoutManager = LinearLayoutManager(this)
        })
    }

    /**
     * Shows the selected color's name and tints the swatch with its color resource.
     */
    fun updateColor() {
        binding.includeViewInputEventColor.viewInputEventColorTextView.text = getString(output.color.nameRes)
        binding.includeViewInputEventColor.viewInputEventColorImageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, output.color.colorRes))
    }

    /**
     * The first listener opens an attachment, the second removes it from `output`. An attachment
     * with a null key cannot be opened.
     */
    private fun initAttachmentView() {
        if (::attachmentAdapter.isInitialized.not()) {
            attachmentAdapter = AttachmentAdapter(object : ViewHolderListener<EventAttachment> {
                override fun onSelected(item: EventAttachment) {
                    item.key?.run {
                        // The file name comes from the attachment's `filename` metadata entry. If
                        // that entry is missing, an empty name is passed.
                        CalendarClient.fileApi.openFile(this@EventActivity, supportFragmentManager, this, item.meta.get("filename")?.asString ?: "")
                    }
                }
            }, object : ViewHolderListener<EventAttachment> {
                override fun onSelected(item: EventAttachment) {
                    output.attachments.remove(item)
                    updateAttachment()
                }
            })
            binding.includeViewInputEventAttachments.viewInputEventAttachmentsRecyclerView.setAdapter(attachmentAdapter)
            binding.includeViewInputEventAttachments.viewInputEventAttachmentsRecyclerView.layoutManager = LinearLayoutManager(this)
        }
        attachmentAdapter.notifyItemsChanged(output.attachments)
        attachmentAdapter.setEditable(isEditable)
        binding.includeViewInputEventAttachments.viewInputEventAttachmentsAddButton.visibility = if (isEditable) View.VISIBLE else View.GONE
        binding.includeViewInputEventAttachments.viewInputEventAttachmentsAddButton.setOnClickListener({
            // Request code 3: file picker
            startActivityForResult(CalendarIntent.FilePickerIntent, 3)
        })
        // Attachments are hidden in read-only mode when there are none.
        val showAttachments = isEditable || output.attachments.size > 0
        binding.includeViewInputEventAttachments.viewInputEventAttachments.visibility = if (showAttachments) View.VISIBLE else View.GONE
        binding.activityEventAttachmentsDivider.root.visibility = if (showAttachments) View.VISIBLE else View.GONE
    }

    private fun updateAttachment() {
        attachmentAdapter.notifyItemsChanged(output.attachments)
    }

    /**
     * Lets an invitee accept, mark maybe or decline, with an optional note. Each button sends the
     * response at once with the note field's current text.
     */
    private fun initResponsesView() {
        updateResponsesView()
        // Only shown for Conference events viewed by someone other than the inviter.
        val showResponses = output.type == EventType.Conference && isInviter.not()
        binding.activityEventResponsesDivider.root.visibility = if (showResponses) View.VISIBLE else View.GONE
        binding.activityEventResponses.root.visibility = if (showResponses) View.VISIBLE else View.GONE
        binding.activityEventResponses.viewInputEventResponseAccept.setOnClickListener({
            // The keyboard is hidden before the call so the note field does not stay focused after
            // responding.
            clearFocusAndHideKeyboard()
            // Both ids are asserted non-null, so these buttons assume a loaded event. A successful
            // response does not change the views here; new data has to come through the event
            // stream.
            EventViewModel()
                    .respond(output.id!!, output.eventId!!, CalendarClient.contactApi.getId(), EventResponse.Accept, binding.activityEventResponses.viewInputEventResponseNoteEditText.text.toString())
                    .observeOn(mainThread())
                    .subscribeOn(io())
                    .subscribe({
                        // Do nothing.
                    }, {
                        displayErrorDialog(it)
                    })
        })
        binding.activityEventResponses.viewInputEventResponseMaybe.setOnClickListener({
            clearFocusAndHideKeyboard()
            EventViewModel()
                    .respond(output.id!!, output.eventId!!, CalendarClient.contactApi.getId(), EventResponse.Maybe, binding.activityEventResponses.viewInputEventResponseNoteEditText.text.toString())
                    .observeOn(mainThread())
                    .subscribeOn(io())
                    .subscribe({
                        // Do nothing.
                    }, {
                        displayErrorDialog(it)
                    })
        })
        binding.activityEventResponses.viewInputEventResponseDecline.setOnClickListener({
            clearFocusAndHideKeyboard()
            EventViewModel()
                    .respond(output.id!!, output.eventId!!, CalendarClient.contactApi.getId(), EventResponse.Decline, binding.activityEventResponses.viewInputEventResponseNoteEditText.text.toString())
                    .observeOn(mainThread())
                    .subscribeOn(io())
                    .subscribe({
                        // Do nothing.
                    }, {
                        displayErrorDialog(it)
                    })
        })
        binding.activityEventResponses.viewInputEventResponseNote.setOnClickListener({
            toggleNote()
        })
        // Enter in the note field re-sends the note with the user's current response, but only if
        // the user has already responded. With no response yet, or NoResponse, nothing is sent and
        // the keyboard is just hidden.
        binding.activityEventResponses.viewInputEventResponseNoteEditText.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        output.internalInvitees.firstOrNull { it.value == CalendarClient.contactApi.getId() }?.response?.takeIf { it != EventResponse.NoResponse }?.run {
                            EventViewModel()
                                    .respond(output.id!!, output.eventId!!, CalendarClient.contactApi.getId(), this, binding.activityEventResponses.viewInputEventResponseNoteEditText.text.toString())
                                    .observeOn(mainThread())
                                    .subscribeOn(io())
                                    .subscribe({
                                        // Do nothing.
                                    }, {
                                        displayErrorDialog(it)
                                    })
                        }
                        clearFocusAndHideKeyboard()
                        // The key-up of Enter is consumed. Key-down and all other keys return
                        // false and fall through to the field's default handling.
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Shows or hides the note field and animates the section's height and the toggle icon together
     * over 200 ms.
     */
    private fun toggleNote() {
        val isNoteShown = binding.activityEventResponses.viewInputEventResponseNoteEditText.visibility == View.VISIBLE
        binding.activityEventResponses.viewInputEventResponseNoteEditText.visibility = if (isNoteShown) View.GONE else View.VISIBLE
        // Measuring with zero specs (UNSPECIFIED) gives the height the section wants after the
        // visibility change. The animator moves from the current laid-out height to that value.
        binding.activityEventResponses.root.measure(0, 0)
        // Each animation frame writes a fixed pixel height into the layout params and requests a
        // layout. The section keeps that fixed height once the animation ends.
        val expandCollapse = ValueAnimator.ofInt(binding.activityEventResponses.root.height, binding.activityEventResponses.root.measuredHeight).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200
            addUpdateListener { valueAnimator ->
                val layoutParams: ViewGroup.LayoutParams = binding.activityEventResponses.root.layoutParams
                layoutParams.height = valueAnimator.animatedValue as Int
                binding.activityEventResponses.root.requestLayout()
            }
        }
        // Opening rotates the icon 0 to 180 degrees, and closing rotates it 180 to 360. It turns
        // the same way each time and ends upright when closed.
        val rotateIcon = if (!isNoteShown) {
            ObjectAnimator.ofFloat(binding.activityEventResponses.viewInputEventResponseNote, View.ROTATION, 0f, 180f)
        } else {
            ObjectAnimator.ofFloat(binding.activityEventResponses.viewInputEventResponseNote, View.ROTATION, 180f, 360f)
        }.apply {
            target = binding.activityEventResponses.viewInputEventResponseNote
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200
        }
        AnimatorSet().apply {
            playTogether(expandCollapse, rotateIcon)
            start()
        }
    }

    private fun clearFocusAndHideKeyboard() {
        binding.activityEventResponses.viewInputEventResponseNoteEditText.clearFocus()
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.activityEventResponses.viewInputEventResponseNoteEditText.windowToken, 0)
    }

    /**
     * The tinted shape marks the chosen response button. The unchosen buttons get the theme's
     * selectable background.
     */
    private fun getSelectedItemBackground(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.shape_event_response_selected)?.apply {
            DrawableCompat.setTint(this, CalendarClient.colorApi.getColor())
        }
    }

    /**
     * Resolves the theme attribute to its drawable resource id, so the default touch feedback of
     * the current theme is used.
     */
    private fun getSelectableItemBackground(): Drawable? {
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        return ContextCompat.getDrawable(this, typedValue.resourceId)
    }

    /**
     * Highlights only the button matching the signed-in user's stored response. If the user is not
     * among the internal invitees, the buttons keep their current look.
     */
    private fun updateResponsesView() {
        output.internalInvitees.firstOrNull { it.value == CalendarClient.contactApi.getId() }?.run {
            binding.activityEventResponses.viewInputEventResponseAccept.setTextColor(if (response == EventResponse.Accept) CalendarClient.colorApi.getColor() else ContextCompat.getColor(this@EventActivity, android.R.color.black))
            binding.activityEventResponses.viewInputEventResponseAccept.setBackground(if (response == EventResponse.Accept) getSelectedItemBackground() else getSelectableItemBackground())
            binding.activityEventResponses.viewInputEventResponseMaybe.setTextColor(if (response == EventResponse.Maybe) CalendarClient.colorApi.getColor() else ContextCompat.getColor(this@EventActivity, android.R.color.black))
            binding.activityEventResponses.viewInputEventResponseMaybe.setBackground(if (response == EventResponse.Maybe) getSelectedItemBackground() else getSelectableItemBackground())
            binding.activityEventResponses.viewInputEventResponseDecline.setTextColor(if (response == EventResponse.Decline) CalendarClient.colorApi.getColor() else ContextCompat.getColor(this@EventActivity, android.R.color.black))
            binding.activityEventResponses.viewInputEventResponseDecline.setBackground(if (response == EventResponse.Decline) getSelectedItemBackground() else getSelectableItemBackground())
        }
        // Fills the note field with the user's stored note and places the cursor at its end. A
        // missing note gives an empty field with the cursor at 0.
        val note = output.internalInvitees.firstOrNull { it.value == CalendarClient.contactApi.getId() }?.note
        binding.activityEventResponses.viewInputEventResponseNoteEditText.setText(note)
        binding.activityEventResponses.viewInputEventResponseNoteEditText.setSelection(note?.length ?: 0)
    }

    private fun initInviter() {
        // The inviter name fills in when the contact lookup finishes. Until then, or when the
        // lookup fails, the text keeps whatever it already shows.
        CalendarClient.contactApi
                .getContactInfo(this, output.inviter)
                .observeOn(mainThread())
                .doOnSuccess { contact ->
                    binding.includeViewInputEventInviter.viewInputEventInviterTextView.text = getString(R.string.calendar_event_input_invited_by, contact.displayName)
                }
                .subscribeOn(io())
                .subscribe({ }, { })
        // The inviter row appears only when viewing a Conference event. Tapping it opens the
        // inviter's contact.
        val showInviter = output.type == EventType.Conference && isEditable.not()
        binding.includeViewInputEventInviter.viewInputEventInviter.visibility = if (showInviter) View.VISIBLE else View.GONE
        binding.includeViewInputEventInviter.viewInputEventInviter.setOnClickListener({
            CalendarClient.contactApi.openContact(this, output.inviter)
        })
        binding.activityEventInviterDivider.root.visibility = if (showInviter) View.VISIBLE else View.GONE
    }

    /**
     * This runs again after each invalidateOptionsMenu. Edit and delete are offered only to the
     * inviter in read-only mode. Done appears only in edit mode and is enabled only while the
     * dates are valid.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_event, menu)
        menu?.findItem(R.id.menu_event_edit_item)?.isVisible = isInviter && isEditable.not()
        menu?.findItem(R.id.menu_event_delete_item)?.isVisible = isInviter && isEditable.not()
        val doneItem = menu?.findItem(R.id.menu_event_done_item)
        doneItem?.isVisible = isEditable
        doneItem?.isEnabled = isInputValid
        // Refreshes the navigation icon, since the cancel/back choice depends on `isEditable`,
        // which changes together with the menu.
        updateToolbar()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every branch returns true. Ids other than edit, delete and done, including the toolbar's
     * home button, go through onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_event_edit_item -> {
                // Switches to edit mode on the same `output`. `input` keeps the loaded state for
                // the later discard check.
                initViews(isEditable = true)
            }
            R.id.menu_event_delete_item -> {
                // Inside run, `this` is the event id, so delete only happens for an event that has
                // one. The delete call gets both the id and `output.eventId`.
                output.id?.run {
                    MaterialAlertDialogBuilder(this@EventActivity)
                            .setMessage(R.string.calendar_dialog_message_delete_event)
                            .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { _, _ ->
                                EventViewModel()
                                        .delete(this, output.eventId)
                                        .observeOn(mainThread())
                                        .subscribeOn(io())
                                        .subscribe({
                                            // Do nothing
                                        }, {
                                            displayErrorToast(it)
                                        })
                                // The screen closes as soon as the delete is started, without
                                // waiting for it to complete.
                                finish()
                            })
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()

                }
            }
            R.id.menu_event_done_item -> {
                // An event with an id is updated. Otherwise the let returns null and the elvis
                // branch creates a new event. In both cases the title and description are read
                // fresh from their fields just before sending.
                EventViewModel()
                        .let { viewModel ->
                            output.let {
                                if (it.id != null) {
                                    it.title = binding.includeViewInputEventTitle.viewInputEventTitleEditText.text.toString()
                                    it.description = binding.includeViewInputEventDescription.viewInputEventDescriptionEditText.text.toString()
                                    viewModel.update(it)
                                } else {
                                    null
                                }
                            } ?: output.let {
                                it.title = binding.includeViewInputEventTitle.viewInputEventTitleEditText.text.toString()
                                it.description = binding.includeViewInputEventDescription.viewInputEventDescriptionEditText.text.toString()
                                viewModel.create(it)
                            }
                        }
                        .observeOn(mainThread())
                        .subscribeOn(io())
                        .subscribe({
                            // Do nothing
                        }, {
                            displayErrorToast(it)
                        })
                // Like delete, the screen closes right after the save is started. A failure shows
                // only as a toast.
                finish()
            }
            else -> {
                onBackPressed()
            }
        }
        return true
    }

    /**
     * Results are ignored unless they are RESULT_OK with data. Request codes 1 to 4 match the
     * pickers started by the time-zone, external-invitee, attachment and contact rows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Time zone picker
                1 -> {
                    val timeZoneId = data.getStringExtra("EXTRA_TIME_ZONE")
                    // The zone id comes from the picker's EXTRA_TIME_ZONE extra and is turned into
                    // a Joda zone.
                    val timeZone = DateTimeZone.forID(timeZoneId)
                    output.timeZone = timeZone
                    updateTimeZone()
                }
                // External user picker
                2 -> {
                    data.getStringArrayExtra("EXTRA_EMAIL_ADDRESS")?.apply {
                        // Drops any picked address that already has an external invitee. With an
                        // existing a@x and picks [a@x, b@y], only b@y is added.
                        val newExclusiveEmailAddress = this.filter { emailAddress ->
                            for (externalInvitee in output.externalInvitees) {
                                if (externalInvitee.value == emailAddress) {
                                    return@filter false
                                }
                            }
                            return@filter true
                        }
                        val newInvitees = newExclusiveEmailAddress.map { EventInvitee(type = EventInviteeType.External, value = it) }
                        output.externalInvitees.addAll(newInvitees)
                        updateExternalInviteeView()
                    }
                }
                // File picker
                3 -> {
                    // The upload stream can emit the same attachment more than once. Each emission
                    // is inserted, or replaces the entry with the same id, so the list ends with
                    // one entry per id.
                    data.data?.run {
                        val uniqueId: String? = null
                        EventViewModel()
                                .uploadFile(this)
                                .observeOn(mainThread())
                                .doOnNext({
                                    // indexOfFirst returns -1 when no entry has this id, which is
                                    // the case where the attachment is appended.
                                    val index = output.attachments.indexOfFirst { item -> item.id == it.id }
                                    if (index == -1) {
                                        output.attachments.add(it)
                                    } else {
                                        output.attachments[index] = it
                                    }
                                    updateAttachment()
                                })
                                // Dispose when the activity is destroyed
                                .bindUntilEvent(this@EventActivity, ActivityEvent.DESTROY)
                                .doOnSubscribe { manageFlowableSubscriptions(it, uniqueId) }
                                .doOnCancel { removeFlowableSubscription(uniqueId) }
                                .doOnTerminate { removeFlowableSubscription(uniqueId) }
                                .subscribeOn(io())
                                .subscribe({
                                    // Do nothing
                                }, {
                                    displayErrorDialog(it)
                                })
                    }
                }
                // Contact picker
                4 -> {
                    // The picker result replaces the whole internal invitee list, because the
                    // already selected ids were sent to the picker when it was opened. A missing
                    // extra leaves the list unchanged.
                    data.getStringArrayExtra("USER_PICKER_EXTRA_USER_ID")
                            ?.map { contactId -> EventInvitee(type = EventInviteeType.Internal, value = contactId) }
                            ?.run {
                                output.internalInvitees.clear()
                                output.internalInvitees.addAll(this)
                                updateInternalInviteeView()
                            }
                }
            }
        }
    }

    /**
     * The discard flow applies only to the inviter editing, and only after both copies exist.
     * Every other case closes the screen at once.
     */
    override fun onBackPressed() {
        if (isInviter && isEditable && ::input.isInitialized && ::output.isInitialized) {
            if (output.id == null) {
                // A new event closes at once when it still equals its starting state. Otherwise
                // the dialog's negative button discards the event and closes, and the positive
                // button keeps editing.
                if (input == output) {
                    finish()
                } else {
                    MaterialAlertDialogBuilder(this)
                            .setMessage(R.string.calendar_dialog_message_discard_event)
                            .setPositiveButton(R.string.calendar_dialog_positive_button, null)
                            .setNegativeButton(R.string.calendar_dialog_negative_button, DialogInterface.OnClickListener { _, _ ->
                                finish()
                            })
                            .show()
                }
            } else {
                // An existing event goes back to read-only mode, not closed, with `output` reset
                // from `input`. If there were changes, the dialog asks first.
                if (input == output) {
                    output = input.copyInput()
                    initViews(isEditable = false)
                } else {
                    MaterialAlertDialogBuilder(this)
                            .setMessage(R.string.calendar_dialog_message_discard_changes)
                            .setPositiveButton(R.string.calendar_dialog_positive_button, null)
                            .setNegativeButton(R.string.calendar_dialog_negative_button, DialogInterface.OnClickListener { _, _ ->
                                output = input.copyInput()
                                initViews(isEditable = false)
                            })
                            .show()
                }
            }
        } else {
            finish()
        }
    }

    private fun logError(throwable: Throwable) {
    }

    /**
     * Shows the throwable's message in a long toast. Used where the activity may already be
     * finishing.
     */
    private fun displayErrorToast(throwable: Throwable) {
        Toast.makeText(this, throwable.message, Toast.LENGTH_LONG).show()
    }

    /**
     * The optional dismiss listener lets a caller act after the user closes the error. The
     * not-found path uses it to delete the event and finish.
     */
    private fun displayErrorDialog(throwable: Throwable, onDismissListener: DialogInterface.OnDismissListener? = null) {
        MaterialAlertDialogBuilder(this)
                .setMessage(throwable.message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(onDismissListener)
                .show()
    }
}
