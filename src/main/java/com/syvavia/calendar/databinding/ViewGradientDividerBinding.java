/*
 * Wraps an inflated divider view that has no child views to look up, so the binding holds only its
 * root.
 */
package com.syvavia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewGradientDividerBinding implements ViewBinding {
    private final View rootView;

    private ViewGradientDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGradientDividerBinding bind(@NonNull View rootView) {
        // This explicit check still runs for Java callers that ignore @NonNull, and the exception
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewGradientDividerBinding(rootView);
    }
}
