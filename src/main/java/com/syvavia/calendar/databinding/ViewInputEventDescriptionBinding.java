/*
 * Binds the description section: a LinearLayout root and the EditText inside it. bind needs just
 * one lookup; if the EditText ID is absent, it throws a NullPointerException naming that ID
 * instead of returning a binding.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventDescriptionBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same object as rootView.
     */
    public final LinearLayout viewInputEventDescription;

    public final EditText viewInputEventDescriptionEditText;

    private ViewInputEventDescriptionBinding(LinearLayout rootView, LinearLayout viewInputEventDescription, EditText viewInputEventDescriptionEditText) {
        this.rootView = rootView;
        this.viewInputEventDescription = viewInputEventDescription;
        this.viewInputEventDescriptionEditText = viewInputEventDescriptionEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventDescriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root of another view type fails here with ClassCastException, before the EditText
            // lookup.
            LinearLayout viewInputEventDescription = (LinearLayout) rootView;

            id = R.id.view_input_event_description_edit_text;
            // Any EditText subclass, such as AppCompatEditText, passes this inferred cast.
            EditText viewInputEventDescriptionEditText = rootView.findViewById(id);
            if (viewInputEventDescriptionEditText == null) {
                break missingId;
            }

            return new ViewInputEventDescriptionBinding((LinearLayout) rootView, viewInputEventDescription, viewInputEventDescriptionEditText);
        }
        // With only one lookup, id here is always the EditText's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
