/*
 * Wraps a bottom sheet layout whose LinearLayout root holds two LinearLayout containers and two
 * ImageViews, one pair under conference ids and one under note ids. Both inflate overloads finish
 * in bind. bind checks the four views in the order conference container, conference icon, note
 * container, note icon, and builds the binding only if all are found. The first one missing is
 * named in a NullPointerException.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class BottomSheetCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Field types must match the classes used in the layout: bind assigns the generic findViewById
     * result to them, so a mismatch throws ClassCastException.
     */
    public final LinearLayout bottomSheetCalendarConference;

    public final ImageView bottomSheetCalendarConferenceIcon;

    public final LinearLayout bottomSheetCalendarNote;

    public final ImageView bottomSheetCalendarNoteIcon;

    private BottomSheetCalendarBinding(LinearLayout rootView,
            LinearLayout bottomSheetCalendarConference,
            ImageView bottomSheetCalendarConferenceIcon, LinearLayout bottomSheetCalendarNote,
            ImageView bottomSheetCalendarNoteIcon) {
        this.rootView = rootView;
        this.bottomSheetCalendarConference = bottomSheetCalendarConference;
        this.bottomSheetCalendarConferenceIcon = bottomSheetCalendarConferenceIcon;
        this.bottomSheetCalendarNote = bottomSheetCalendarNote;
        this.bottomSheetCalendarNoteIcon = bottomSheetCalendarNoteIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates the root detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params because attachToRoot is false. The addView below
        // attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCalendarBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the four lookups, so after a break it holds the id that
        // returned null.
        int id;
        missingId: {
            id = R.id.bottom_sheet_calendar_conference;
            LinearLayout bottomSheetCalendarConference = rootView.findViewById(id);
            if (bottomSheetCalendarConference == null) {
                break missingId;
            }

            // Each icon is looked up right after its container; if both are missing, the
            // container's id is the one reported.
            id = R.id.bottom_sheet_calendar_conference_icon;
            ImageView bottomSheetCalendarConferenceIcon = rootView.findViewById(id);
            if (bottomSheetCalendarConferenceIcon == null) {
                break missingId;
            }

            // The note pair is checked only after both conference views were found.
            id = R.id.bottom_sheet_calendar_note;
            LinearLayout bottomSheetCalendarNote = rootView.findViewById(id);
            if (bottomSheetCalendarNote == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_calendar_note_icon;
            ImageView bottomSheetCalendarNoteIcon = rootView.findViewById(id);
            if (bottomSheetCalendarNoteIcon == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new BottomSheetCalendarBinding((LinearLayout) rootView,
                    bottomSheetCalendarConference, bottomSheetCalendarConferenceIcon,
                    bottomSheetCalendarNote, bottomSheetCalendarNoteIcon);
        }
        // The message carries the full package:type/entry resource name of the missing view, not
        // its int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
