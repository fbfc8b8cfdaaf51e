/*
 * Binds the title row: a colour ImageView and the title EditText, under a LinearLayout root that
 * no named field aliases. bind finds the image first, then the text field, stopping at the first
 * missing one. The root is cast only after both are found.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventTitleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView viewInputEventTitleColorImageView;

    public final EditText viewInputEventTitleEditText;

    private ViewInputEventTitleBinding(LinearLayout rootView, ImageView viewInputEventTitleColorImageView, EditText viewInputEventTitleEditText) {
        this.rootView = rootView;
        this.viewInputEventTitleColorImageView = viewInputEventTitleColorImageView;
        this.viewInputEventTitleEditText = viewInputEventTitleEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is no up-front cast, so a missing child is reported before any problem with
            // the root's type.
            id = R.id.view_input_event_title_color_image_view;
            ImageView viewInputEventTitleColorImageView = rootView.findViewById(id);
            if (viewInputEventTitleColorImageView == null) {
                break missingId;
            }

            id = R.id.view_input_event_title_edit_text;
            EditText viewInputEventTitleEditText = rootView.findViewById(id);
            if (viewInputEventTitleEditText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both lookups
            // have succeeded.
            return new ViewInputEventTitleBinding((LinearLayout) rootView, viewInputEventTitleColorImageView, viewInputEventTitleEditText);
        }
        // id names whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
