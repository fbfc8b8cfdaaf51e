/*
 * Builds the dialog in onCreateDialog: a builder and an inflater on the fragment's context go to
 * the subclass's onBuildDialog, then the builder makes the dialog.
 */
package com.syvavia.App;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose subclasses only fill in an AlertDialog.Builder.
 */
public abstract class SimpleEkoDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        onBuildDialog(savedInstanceState, builder, LayoutInflater.from(requireContext()));
        // create runs after onBuildDialog returns, so everything the subclass set on the builder
        // shows.
        return builder.create();
    }

    protected abstract void onBuildDialog(Bundle savedState, AlertDialog.Builder alertDialogBuilder, LayoutInflater layoutInflater);
}
