/*
 * Gives typed access to the conference link row of an inflated layout: its root LinearLayout, an
 * ImageView used as the action button, a join Button and a TextView. bind looks the three children
 * up in a fixed order and builds the binding only when all are found. Otherwise the first missing
 * ID is reported in a NullPointerException.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventConferenceLinkBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Alias of rootView; the row container is the root view.
     */
    public final LinearLayout viewInputEventConferenceLink;

    /**
     * Typed as ImageView, not Button, so a layout that puts a Button under this ID fails the cast
     * in bind.
     */
    public final ImageView viewInputEventConferenceLinkActionButton;

    public final Button viewInputEventConferenceLinkJoinButton;

    public final TextView viewInputEventConferenceLinkTextView;

    private ViewInputEventConferenceLinkBinding(LinearLayout rootView, LinearLayout viewInputEventConferenceLink, ImageView viewInputEventConferenceLinkActionButton, Button viewInputEventConferenceLinkJoinButton, TextView viewInputEventConferenceLinkTextView) {
        this.rootView = rootView;
        this.viewInputEventConferenceLink = viewInputEventConferenceLink;
        this.viewInputEventConferenceLinkActionButton = viewInputEventConferenceLinkActionButton;
        this.viewInputEventConferenceLinkJoinButton = viewInputEventConferenceLinkJoinButton;
        this.viewInputEventConferenceLinkTextView = viewInputEventConferenceLinkTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventConferenceLinkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast up front: a root that is not a LinearLayout throws ClassCastException before
            // any child is searched.
            LinearLayout viewInputEventConferenceLink = (LinearLayout) rootView;

            id = R.id.view_input_event_conference_link_action_button;
            ImageView viewInputEventConferenceLinkActionButton = rootView.findViewById(id);
            if (viewInputEventConferenceLinkActionButton == null) {
                break missingId;
            }

            id = R.id.view_input_event_conference_link_join_button;
            Button viewInputEventConferenceLinkJoinButton = rootView.findViewById(id);
            if (viewInputEventConferenceLinkJoinButton == null) {
                break missingId;
            }

            id = R.id.view_input_event_conference_link_text_view;
            TextView viewInputEventConferenceLinkTextView = rootView.findViewById(id);
            if (viewInputEventConferenceLinkTextView == null) {
                break missingId;
            }

            return new ViewInputEventConferenceLinkBinding((LinearLayout) rootView, viewInputEventConferenceLink, viewInputEventConferenceLinkActionButton, viewInputEventConferenceLinkJoinButton, viewInputEventConferenceLinkTextView);
        }
        // id names the lookup that broke out. For example, if the join button is absent, the text
        // view is never searched and the message names the join button's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
