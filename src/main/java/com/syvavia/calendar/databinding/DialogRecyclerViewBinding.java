/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding has no child fields and bind
 * performs no lookups.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class DialogRecyclerViewBinding implements ViewBinding {
    private final RecyclerView rootView;

    private DialogRecyclerViewBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done by addView below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
        // With no lookups that could fail, this is the only check. A null root throws with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a RecyclerView; any other class throws
        // ClassCastException.
        return new DialogRecyclerViewBinding((RecyclerView) rootView);
    }
}
