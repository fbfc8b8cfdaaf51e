/*
 * Looks up the attachment section's add button and list inside an inflated LinearLayout and keeps
 * them with that root for typed access. bind casts the root, then finds each child in a fixed
 * order. The first missing child ends the search and becomes the error, so a successful bind means
 * every field is non-null.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventAttachmentsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView: the section container is the root itself.
     */
    public final LinearLayout viewInputEventAttachments;

    public final Button viewInputEventAttachmentsAddButton;

    public final RecyclerView viewInputEventAttachmentsRecyclerView;

    private ViewInputEventAttachmentsBinding(LinearLayout rootView, LinearLayout viewInputEventAttachments, Button viewInputEventAttachmentsAddButton, RecyclerView viewInputEventAttachmentsRecyclerView) {
        this.rootView = rootView;
        this.viewInputEventAttachments = viewInputEventAttachments;
        this.viewInputEventAttachmentsAddButton = viewInputEventAttachmentsAddButton;
        this.viewInputEventAttachmentsRecyclerView = viewInputEventAttachmentsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventAttachmentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root that is not a LinearLayout fails with ClassCastException
            // before any lookup runs.
            LinearLayout viewInputEventAttachments = (LinearLayout) rootView;

            id = R.id.view_input_event_attachments_add_button;
            // findViewById searches the root and its descendants; if the ID belongs to a view of
            // another type, the inferred cast throws ClassCastException here.
            Button viewInputEventAttachmentsAddButton = rootView.findViewById(id);
            if (viewInputEventAttachmentsAddButton == null) {
                break missingId;
            }

            id = R.id.view_input_event_attachments_recycler_view;
            RecyclerView viewInputEventAttachmentsRecyclerView = rootView.findViewById(id);
            if (viewInputEventAttachmentsRecyclerView == null) {
                break missingId;
            }

            return new ViewInputEventAttachmentsBinding((LinearLayout) rootView, viewInputEventAttachments, viewInputEventAttachmentsAddButton, viewInputEventAttachmentsRecyclerView);
        }
        // id still holds the ID that failed, so the message names it, e.g.
        // com.syvavia.calendar:id/view_input_event_attachments_add_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
