/*
 * Binds the inviter row: a LinearLayout root and the TextView inside it. bind does one lookup and
 * throws a NullPointerException naming the TextView's ID when that view is absent.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventInviterBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same view as rootView.
     */
    public final LinearLayout viewInputEventInviter;

    public final TextView viewInputEventInviterTextView;

    private ViewInputEventInviterBinding(LinearLayout rootView, LinearLayout viewInputEventInviter, TextView viewInputEventInviterTextView) {
        this.rootView = rootView;
        this.viewInputEventInviter = viewInputEventInviter;
        this.viewInputEventInviterTextView = viewInputEventInviterTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventInviterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root of any other type throws ClassCastException here.
            LinearLayout viewInputEventInviter = (LinearLayout) rootView;

            id = R.id.view_input_event_inviter_text_view;
            // Searches the root and all of its descendants, not only its direct children.
            TextView viewInputEventInviterTextView = rootView.findViewById(id);
            if (viewInputEventInviterTextView == null) {
                break missingId;
            }

            return new ViewInputEventInviterBinding((LinearLayout) rootView, viewInputEventInviter, viewInputEventInviterTextView);
        }
        // Only one ID is ever looked up, so this always names the inviter TextView's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
