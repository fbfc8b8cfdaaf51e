/*
 * Binds the colour row of the event input screen: the LinearLayout root plus its image and text
 * child views. bind checks the image view and then the text view. A missing one stops the lookups
 * and its resource name goes into the thrown NullPointerException, so a half-filled binding is
 * never returned.
 */
package com.syvavia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventColorBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Refers to the root itself, stored under the section's own name.
     */
    public final LinearLayout viewInputEventColor;

    public final ImageView viewInputEventColorImageView;

    public final TextView viewInputEventColorTextView;

    private ViewInputEventColorBinding(LinearLayout rootView, LinearLayout viewInputEventColor, ImageView viewInputEventColorImageView, TextView viewInputEventColorTextView) {
        this.rootView = rootView;
        this.viewInputEventColor = viewInputEventColor;
        this.viewInputEventColorImageView = viewInputEventColorImageView;
        this.viewInputEventColorTextView = viewInputEventColorTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputEventColorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root must be a LinearLayout; any other view type throws ClassCastException
            // before the lookups.
            LinearLayout viewInputEventColor = (LinearLayout) rootView;

            id = R.id.view_input_event_color_image_view;
            ImageView viewInputEventColorImageView = rootView.findViewById(id);
            if (viewInputEventColorImageView == null) {
                break missingId;
            }

            id = R.id.view_input_event_color_text_view;
            TextView viewInputEventColorTextView = rootView.findViewById(id);
            if (viewInputEventColorTextView == null) {
                break missingId;
            }

            return new ViewInputEventColorBinding((LinearLayout) rootView, viewInputEventColor, viewInputEventColorImageView, viewInputEventColorTextView);
        }
        // Reached only through break, when id is the first view not found; getResourceName turns
        // it into a readable package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
