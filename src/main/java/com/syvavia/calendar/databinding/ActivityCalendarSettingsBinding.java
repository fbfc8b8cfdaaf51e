/*
 * Wraps the inflated calendar settings layout, whose root is a LinearLayout, and exposes its email
 * text, switch and toolbar as final fields so callers need no repeated lookups. Both inflate
 * overloads end in bind. bind looks the three views up in a fixed order and builds the object only
 * once all are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ActivityCalendarSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView activityCalendarSettingsEmail;

    public final SwitchCompat activityCalendarSettingsSwitch;

    public final Toolbar activityCalendarSettingsToolbar;

    private ActivityCalendarSettingsBinding(LinearLayout rootView,
            TextView activityCalendarSettingsEmail, SwitchCompat activityCalendarSettingsSwitch,
            Toolbar activityCalendarSettingsToolbar) {
        this.rootView = rootView;
        this.activityCalendarSettingsEmail = activityCalendarSettingsEmail;
        this.activityCalendarSettingsSwitch = activityCalendarSettingsSwitch;
        this.activityCalendarSettingsToolbar = activityCalendarSettingsToolbar;
    }

    /**
     * Returns the same LinearLayout that bind received. The return type is narrowed from the
     * interface's View, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates the root detached, so the layout params declared on
        // the XML root are not applied to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so the root's layout params are built for it.
        // Attaching is done separately below, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_calendar_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarSettingsBinding bind(@NonNull View rootView) {
        // id is set before each lookup. After a null result breaks out of the labeled block, it
        // still holds the id that failed, for the message.
        int id;
        missingId: {
            id = R.id.activity_calendar_settings_email;
            TextView activityCalendarSettingsEmail = rootView.findViewById(id);
            if (activityCalendarSettingsEmail == null) {
                break missingId;
            }

            id = R.id.activity_calendar_settings_switch;
            SwitchCompat activityCalendarSettingsSwitch = rootView.findViewById(id);
            if (activityCalendarSettingsSwitch == null) {
                break missingId;
            }

            id = R.id.activity_calendar_settings_toolbar;
            Toolbar activityCalendarSettingsToolbar = rootView.findViewById(id);
            if (activityCalendarSettingsToolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root class throws
            // ClassCastException here instead of the missing-view exception.
            return new ActivityCalendarSettingsBinding((LinearLayout) rootView,
                    activityCalendarSettingsEmail, activityCalendarSettingsSwitch,
                    activityCalendarSettingsToolbar);
        }
        // getResourceName turns the int into its full package:type/entry name, so the message
        // shows which of the three ids was absent rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
