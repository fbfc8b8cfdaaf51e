/*
 * Holds the invitees section of an inflated layout: the LinearLayout root, the add Button and a
 * RecyclerView. bind finds the button, then the list, and returns only when both exist. Otherwise
 * it throws a NullPointerException with the missing view's resource name.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventInviteesBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Points at the same LinearLayout as rootView.
     */
    public final LinearLayout viewInputEventInvitees;

    public final Button viewInputEventInviteesAddButton;

    public final RecyclerView viewInputEventInviteesRecyclerView;

    private ViewInputEventInviteesBinding(LinearLayout rootView, LinearLayout viewInputEventInvitees, Button viewInputEventInviteesAddButton, RecyclerView viewInputEventInviteesRecyclerView) {
        this.rootView = rootView;
        this.viewInputEventInvitees = viewInputEventInvitees;
        this.viewInputEventInviteesAddButton = viewInputEventInviteesAddButton;
        this.viewInputEventInviteesRecyclerView = viewInputEventInviteesRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventInviteesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Fails with ClassCastException if the root is not a LinearLayout, before either
            // lookup runs.
            LinearLayout viewInputEventInvitees = (LinearLayout) rootView;

            id = R.id.view_input_event_invitees_add_button;
            Button viewInputEventInviteesAddButton = rootView.findViewById(id);
            // Breaking out skips the remaining lookup, so only one missing ID is reported even
            // when both views are absent.
            if (viewInputEventInviteesAddButton == null) {
                break missingId;
            }

            id = R.id.view_input_event_invitees_recycler_view;
            RecyclerView viewInputEventInviteesRecyclerView = rootView.findViewById(id);
            if (viewInputEventInviteesRecyclerView == null) {
                break missingId;
            }

            return new ViewInputEventInviteesBinding((LinearLayout) rootView, viewInputEventInvitees, viewInputEventInviteesAddButton, viewInputEventInviteesRecyclerView);
        }
        // For example, with both views absent, id is still
        // R.id.view_input_event_invitees_add_button, so only the button is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
