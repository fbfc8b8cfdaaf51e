/*
 * Gathers the date and time section of the event input screen: the all-day row and switch, the
 * start and end date and time labels, and the time zone row with its label. The root is not one of
 * the named fields; both rows are found by ID like every other child. bind checks eight IDs in
 * declaration order and stops at the first missing one. It casts the root to LinearLayout only
 * once all eight are found.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventDateTimeBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A child row found by ID, distinct from rootView.
     */
    public final LinearLayout viewInputEventAllDay;

    /**
     * This field is an AppCompat SwitchCompat, so a plain framework Switch under this ID fails the
     * cast in bind.
     */
    public final SwitchCompat viewInputEventAllDaySwitch;

    public final TextView viewInputEventAllEndDateTextView;

    public final TextView viewInputEventAllEndTimeTextView;

    public final TextView viewInputEventAllStartDateTextView;

    public final TextView viewInputEventAllStartTimeTextView;

    /**
     * The time zone row and its label are separate lookups, so the row can exist while its label
     * is missing and bind still fails.
     */
    public final LinearLayout viewInputEventTimeZone;

    public final TextView viewInputEventTimeZoneTextView;

    private ViewInputEventDateTimeBinding(LinearLayout rootView, LinearLayout viewInputEventAllDay, SwitchCompat viewInputEventAllDaySwitch, TextView viewInputEventAllEndDateTextView, TextView viewInputEventAllEndTimeTextView, TextView viewInputEventAllStartDateTextView, TextView viewInputEventAllStartTimeTextView, LinearLayout viewInputEventTimeZone, TextView viewInputEventTimeZoneTextView) {
        this.rootView = rootView;
        this.viewInputEventAllDay = viewInputEventAllDay;
        this.viewInputEventAllDaySwitch = viewInputEventAllDaySwitch;
        this.viewInputEventAllEndDateTextView = viewInputEventAllEndDateTextView;
        this.viewInputEventAllEndTimeTextView = viewInputEventAllEndTimeTextView;
        this.viewInputEventAllStartDateTextView = viewInputEventAllStartDateTextView;
        this.viewInputEventAllStartTimeTextView = viewInputEventAllStartTimeTextView;
        this.viewInputEventTimeZone = viewInputEventTimeZone;
        this.viewInputEventTimeZoneTextView = viewInputEventTimeZoneTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventDateTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is not cast before this point, so a missing child is reported even when the
            // root is not a LinearLayout.
            id = R.id.view_input_event_all_day;
            // Each lookup overwrites id before searching, which is how the code after the block
            // knows which ID was missing.
            LinearLayout viewInputEventAllDay = rootView.findViewById(id);
            if (viewInputEventAllDay == null) {
                break missingId;
            }

            id = R.id.view_input_event_all_day_switch;
            SwitchCompat viewInputEventAllDaySwitch = rootView.findViewById(id);
            if (viewInputEventAllDaySwitch == null) {
                break missingId;
            }

            id = R.id.view_input_event_all_end_date_text_view;
            TextView viewInputEventAllEndDateTextView = rootView.findViewById(id);
            if (viewInputEventAllEndDateTextView == null) {
                break missingId;
            }

            id = R.id.view_input_event_all_end_time_text_view;
            TextView viewInputEventAllEndTimeTextView = rootView.findViewById(id);
            if (viewInputEventAllEndTimeTextView == null) {
                break missingId;
            }

            id = R.id.view_input_event_all_start_date_text_view;
            TextView viewInputEventAllStartDateTextView = rootView.findViewById(id);
            if (viewInputEventAllStartDateTextView == null) {
                break missingId;
            }

            id = R.id.view_input_event_all_start_time_text_view;
            TextView viewInputEventAllStartTimeTextView = rootView.findViewById(id);
            if (viewInputEventAllStartTimeTextView == null) {
                break missingId;
            }

            id = R.id.view_input_event_time_zone;
            LinearLayout viewInputEventTimeZone = rootView.findViewById(id);
            if (viewInputEventTimeZone == null) {
                break missingId;
            }

            id = R.id.view_input_event_time_zone_text_view;
            TextView viewInputEventTimeZoneTextView = rootView.findViewById(id);
            if (viewInputEventTimeZoneTextView == null) {
                break missingId;
            }

            // The cast is deferred to here: with all eight children found, a root that is not a
            // LinearLayout still throws ClassCastException.
            return new ViewInputEventDateTimeBinding((LinearLayout) rootView, viewInputEventAllDay, viewInputEventAllDaySwitch, viewInputEventAllEndDateTextView, viewInputEventAllEndTimeTextView, viewInputEventAllStartDateTextView, viewInputEventAllStartTimeTextView, viewInputEventTimeZone, viewInputEventTimeZoneTextView);
        }
        // For example, if only the time zone label is absent, the seven earlier lookups succeed,
        // id ends as R.id.view_input_event_time_zone_text_view and the message carries its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
