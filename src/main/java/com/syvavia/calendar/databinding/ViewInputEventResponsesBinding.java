/*
 * Gives typed access to an event's response controls under a LinearLayout root: accept, decline
 * and maybe TextViews, a note ImageView and a note EditText. No named field aliases the root. bind
 * looks up all five children in declaration order, stops at the first missing one and throws a
 * NullPointerException naming it. The root is cast only after every lookup has succeeded.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventResponsesBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Button extends TextView, so a Button under this ID also passes the cast in bind.
     */
    public final TextView viewInputEventResponseAccept;

    public final TextView viewInputEventResponseDecline;

    public final TextView viewInputEventResponseMaybe;

    /**
     * An ImageView, separate from the EditText that holds the note's text; both must be present
     * for bind to succeed.
     */
    public final ImageView viewInputEventResponseNote;

    public final EditText viewInputEventResponseNoteEditText;

    private ViewInputEventResponsesBinding(LinearLayout rootView, TextView viewInputEventResponseAccept, TextView viewInputEventResponseDecline, TextView viewInputEventResponseMaybe, ImageView viewInputEventResponseNote, EditText viewInputEventResponseNoteEditText) {
        this.rootView = rootView;
        this.viewInputEventResponseAccept = viewInputEventResponseAccept;
        this.viewInputEventResponseDecline = viewInputEventResponseDecline;
        this.viewInputEventResponseMaybe = viewInputEventResponseMaybe;
        this.viewInputEventResponseNote = viewInputEventResponseNote;
        this.viewInputEventResponseNoteEditText = viewInputEventResponseNoteEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventResponsesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups start at once, with no cast first; the accept view is checked before
            // decline, maybe and the two note views.
            id = R.id.view_input_event_response_accept;
            TextView viewInputEventResponseAccept = rootView.findViewById(id);
            if (viewInputEventResponseAccept == null) {
                break missingId;
            }

            id = R.id.view_input_event_response_decline;
            TextView viewInputEventResponseDecline = rootView.findViewById(id);
            if (viewInputEventResponseDecline == null) {
                break missingId;
            }

            id = R.id.view_input_event_response_maybe;
            TextView viewInputEventResponseMaybe = rootView.findViewById(id);
            if (viewInputEventResponseMaybe == null) {
                break missingId;
            }

            id = R.id.view_input_event_response_note;
            ImageView viewInputEventResponseNote = rootView.findViewById(id);
            if (viewInputEventResponseNote == null) {
                break missingId;
            }

            id = R.id.view_input_event_response_note_edit_text;
            EditText viewInputEventResponseNoteEditText = rootView.findViewById(id);
            if (viewInputEventResponseNoteEditText == null) {
                break missingId;
            }

            // The cast is deferred until all five children are found; a root of another type then
            // throws ClassCastException.
            return new ViewInputEventResponsesBinding((LinearLayout) rootView, viewInputEventResponseAccept, viewInputEventResponseDecline, viewInputEventResponseMaybe, viewInputEventResponseNote, viewInputEventResponseNoteEditText);
        }
        // For example, if decline and maybe are both absent, id stops at the decline ID and the
        // maybe lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
