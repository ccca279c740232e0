/*
 * Shows a plain list of strings, optionally titled, and reports the tapped row's index to
 * clickListener as which.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class NativeListDialogFragment extends AbstractBaseDialogFragment {

	private String listOptions[];

	public static NativeListDialogFragment newInstance(String dialogTitle, String[] items, DialogInterface.OnClickListener listener) {
		NativeListDialogFragment frag = new NativeListDialogFragment();

		frag.dialogTitle = dialogTitle;
		frag.listOptions = items;
		frag.clickListener = listener;

		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Initialize this from the state bundle
		initialize(savedInstanceState);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		// A null title leaves the builder without one, so no title area is shown.
		if (dialogTitle != null)
			builder.setTitle(dialogTitle);

		builder.setItems(listOptions, clickListener);

		AlertDialog dialog = builder.create();
		// Tapping outside closes the list without calling clickListener.
		dialog.setCanceledOnTouchOutside(true);

		return dialog;
	}

}
