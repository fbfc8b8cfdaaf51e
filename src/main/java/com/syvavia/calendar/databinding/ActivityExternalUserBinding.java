/*
 * Wraps the external user screen's LinearLayout root, exposing its custom edit text and its
 * toolbar. Both inflate overloads end in bind, which needs both views present and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;
import com.syvavia.calendar.presentation.DisableCursorAppCompatEditText;

public final class ActivityExternalUserBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as the app's DisableCursorAppCompatEditText, so the layout must use that class for
     * this id; otherwise the assignment in bind throws ClassCastException.
     */
    public final DisableCursorAppCompatEditText activityExternalUserEditText;

    public final Toolbar activityExternalUserToolbar;

    private ActivityExternalUserBinding(LinearLayout rootView,
            DisableCursorAppCompatEditText activityExternalUserEditText,
            Toolbar activityExternalUserToolbar) {
        this.rootView = rootView;
        this.activityExternalUserEditText = activityExternalUserEditText;
        this.activityExternalUserToolbar = activityExternalUserToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExternalUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExternalUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params, since attachToRoot is false. addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_external_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExternalUserBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so after a break it still names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.activity_external_user_edit_text;
            // The edit text is checked first, so if both views are absent only its id is reported.
            DisableCursorAppCompatEditText activityExternalUserEditText = rootView.findViewById(id);
            if (activityExternalUserEditText == null) {
                break missingId;
            }

            id = R.id.activity_external_user_toolbar;
            Toolbar activityExternalUserToolbar = rootView.findViewById(id);
            if (activityExternalUserToolbar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root class throws ClassCastException.
            return new ActivityExternalUserBinding((LinearLayout) rootView,
                    activityExternalUserEditText, activityExternalUserToolbar);
        }
        // Reached only through a break. The full resource name replaces the raw int in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
