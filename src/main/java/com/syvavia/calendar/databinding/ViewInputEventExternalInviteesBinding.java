/*
 * Gives typed access to the external invitees section: its LinearLayout root, an add Button and a
 * RecyclerView. bind searches for the button and then the list. The first absent one ends the
 * search and its resource name is put in a NullPointerException, so a returned binding always has
 * all fields set.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventExternalInviteesBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Alias of rootView, exposed under the section name.
     */
    public final LinearLayout viewInputEventExternalInvitees;

    public final Button viewInputEventExternalInviteesAddButton;

    public final RecyclerView viewInputEventExternalInviteesRecyclerView;

    private ViewInputEventExternalInviteesBinding(LinearLayout rootView, LinearLayout viewInputEventExternalInvitees, Button viewInputEventExternalInviteesAddButton, RecyclerView viewInputEventExternalInviteesRecyclerView) {
        this.rootView = rootView;
        this.viewInputEventExternalInvitees = viewInputEventExternalInvitees;
        this.viewInputEventExternalInviteesAddButton = viewInputEventExternalInviteesAddButton;
        this.viewInputEventExternalInviteesRecyclerView = viewInputEventExternalInviteesRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventExternalInviteesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before the lookups, so a wrong root type surfaces as
            // ClassCastException rather than as a missing-ID message.
            LinearLayout viewInputEventExternalInvitees = (LinearLayout) rootView;

            id = R.id.view_input_event_external_invitees_add_button;
            Button viewInputEventExternalInviteesAddButton = rootView.findViewById(id);
            if (viewInputEventExternalInviteesAddButton == null) {
                break missingId;
            }

            id = R.id.view_input_event_external_invitees_recycler_view;
            // RecyclerView here is the AndroidX class; a view of another class under this ID
            // throws ClassCastException on assignment.
            RecyclerView viewInputEventExternalInviteesRecyclerView = rootView.findViewById(id);
            if (viewInputEventExternalInviteesRecyclerView == null) {
                break missingId;
            }

            return new ViewInputEventExternalInviteesBinding((LinearLayout) rootView, viewInputEventExternalInvitees, viewInputEventExternalInviteesAddButton, viewInputEventExternalInviteesRecyclerView);
        }
        // id is the last ID tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
