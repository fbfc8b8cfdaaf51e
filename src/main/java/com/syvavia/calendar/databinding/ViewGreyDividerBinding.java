/*
 * Holds the root of an inflated grey divider view and nothing else; bind wraps any non-null View
 * without searching its children.
 */
package com.syvavia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewGreyDividerBinding implements ViewBinding {
    private final View rootView;

    private ViewGreyDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGreyDividerBinding bind(@NonNull View rootView) {
        // Null is refused with a NullPointerException naming rootView, even though the parameter
        // is annotated @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewGreyDividerBinding(rootView);
    }
}
