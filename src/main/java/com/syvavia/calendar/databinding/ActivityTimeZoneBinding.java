/*
 * Wraps the time zone screen: a LinearLayout root holding an EditText, a RecyclerView and a
 * Toolbar. Both inflate overloads end in bind. bind finds the three views in the order edit text,
 * recycler view, toolbar and returns a binding only when all exist; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ActivityTimeZoneBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText activityTimeZoneEditText;

    /**
     * Only referenced here; this binding sets no adapter or layout manager on it.
     */
    public final RecyclerView activityTimeZoneRecyclerView;

    public final Toolbar activityTimeZoneToolbar;

    private ActivityTimeZoneBinding(LinearLayout rootView, EditText activityTimeZoneEditText,
            RecyclerView activityTimeZoneRecyclerView, Toolbar activityTimeZoneToolbar) {
        this.rootView = rootView;
        this.activityTimeZoneEditText = activityTimeZoneEditText;
        this.activityTimeZoneRecyclerView = activityTimeZoneRecyclerView;
        this.activityTimeZoneToolbar = activityTimeZoneToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates the root detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params; attaching happens below, and attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_time_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimeZoneBinding bind(@NonNull View rootView) {
        int id;
        // A failed check breaks to the code after this block; the return inside is the only way
        // out with a result.
        missingId: {
            id = R.id.activity_time_zone_edit_text;
            EditText activityTimeZoneEditText = rootView.findViewById(id);
            if (activityTimeZoneEditText == null) {
                break missingId;
            }

            id = R.id.activity_time_zone_recycler_view;
            // Reached only once the edit text was found; if both are missing, the edit text's id
            // is the one reported.
            RecyclerView activityTimeZoneRecyclerView = rootView.findViewById(id);
            if (activityTimeZoneRecyclerView == null) {
                break missingId;
            }

            id = R.id.activity_time_zone_toolbar;
            Toolbar activityTimeZoneToolbar = rootView.findViewById(id);
            if (activityTimeZoneToolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new ActivityTimeZoneBinding((LinearLayout) rootView, activityTimeZoneEditText,
                    activityTimeZoneRecyclerView, activityTimeZoneToolbar);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
