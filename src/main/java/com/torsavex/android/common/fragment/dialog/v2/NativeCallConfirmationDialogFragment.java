/*
 * Confirms a phone call with a one-button dialog titled with the dealer's name and showing the
 * number. Tapping Call forwards to the caller's listener and then dismisses.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.torsavex.android.R;
import com.torsavex.android.common.util.StringUtils;

public class NativeCallConfirmationDialogFragment extends AbstractBaseDialogFragment {

	public static NativeCallConfirmationDialogFragment newInstance(String dealerName, String phoneNumber,
			DialogInterface.OnClickListener listener) {
		NativeCallConfirmationDialogFragment frag = new NativeCallConfirmationDialogFragment();

		// When StringUtils.hasText rejects dealerName, the title falls back to the fixed text
		// "Call".
		if (StringUtils.hasText(dealerName))
			frag.dialogTitle = dealerName;
		else
			frag.dialogTitle = "Call";

		frag.dialogMessage = phoneNumber;

		frag.clickListener = listener;

		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);

		// Initialize this from the state bundle
		initialize(savedInstanceState);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(dialogTitle).setMessage(dialogMessage)
				.setNeutralButton(R.string.dialog_action_call, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The caller's listener runs first with the neutral button's which value,
						// then the dialog is dismissed whatever the listener did.
						clickListener.onClick(dialog, which);
						dialog.dismiss();
					}
				});

		AlertDialog dialog = builder.create();
		// Touching outside closes the dialog without invoking clickListener.
		dialog.setCanceledOnTouchOutside(true);

		return dialog;
	}
}
