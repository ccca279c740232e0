/*
 * Shows a plain alert dialog whose rows are the given strings. newInstance stores the title, the
 * options and the click listener, and onCreateDialog builds the dialog from them after initialize
 * has run.
 */
package com.torsavex.android.fragment.dialog.v2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Alert dialog that creates a list of string values to be selected
 */
public class NativeListDialogFragment extends AbstractBaseDialogFragment {
    public String[] listOptions;

    public static NativeListDialogFragment newInstance(String dialogTitle, String[] listOptions, DialogInterface.OnClickListener clickListener) {
        NativeListDialogFragment dialogFragment = new NativeListDialogFragment();
        dialogFragment.dialogTitle = dialogTitle;
        dialogFragment.listOptions = listOptions;
        dialogFragment.clickListener = clickListener;

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // initialize should always be called first
        initialize(savedInstanceState);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // A null title leaves the dialog without a title.
        if (dialogTitle != null) {
            builder.setTitle(dialogTitle);
        }

        // Choosing a row passes that row's index to clickListener as its which argument.
        builder.setItems(listOptions, clickListener);

        Dialog dialog = builder.create();
        // Touching outside the dialog cancels it, which reaches cancelListener through onCancel.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
