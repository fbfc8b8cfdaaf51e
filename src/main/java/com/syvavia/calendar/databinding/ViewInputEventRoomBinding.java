/*
 * Binds the room section: its LinearLayout root and an EditText. bind performs one lookup and
 * throws a NullPointerException with that EditText's resource name if it is not found.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventRoomBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The root itself, under the section name.
     */
    public final LinearLayout viewInputEventRoom;

    public final EditText viewInputEventRoomEditText;

    private ViewInputEventRoomBinding(LinearLayout rootView, LinearLayout viewInputEventRoom, EditText viewInputEventRoomEditText) {
        this.rootView = rootView;
        this.viewInputEventRoom = viewInputEventRoom;
        this.viewInputEventRoomEditText = viewInputEventRoomEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Throws ClassCastException here if the root is another view type, and the lookup
            // below never runs.
            LinearLayout viewInputEventRoom = (LinearLayout) rootView;

            id = R.id.view_input_event_room_edit_text;
            // Any EditText subclass satisfies the inferred cast.
            EditText viewInputEventRoomEditText = rootView.findViewById(id);
            if (viewInputEventRoomEditText == null) {
                break missingId;
            }

            return new ViewInputEventRoomBinding((LinearLayout) rootView, viewInputEventRoom, viewInputEventRoomEditText);
        }
        // Reached only when the EditText is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
