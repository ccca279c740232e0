/*
 * Shows a two-button confirmation built from a custom layout: OK always, and Cancel only when a
 * cancel listener is given. newInstance marks the fragment not cancelable, so the back key and
 * outside touches do not close it. Every exit goes through a button, which calls its listener and
 * then dismisses.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torsavex.android.R;

public class ProfilesOkCancelDialogFragment extends AbstractBaseDialogFragment {

	public static ProfilesOkCancelDialogFragment newInstance(Object dialogTitle, Object dialogMessage, DialogInterface.OnClickListener click,
			DialogInterface.OnCancelListener cancel, String omniturePageName) {
		ProfilesOkCancelDialogFragment frag = new ProfilesOkCancelDialogFragment();
		frag.omniturePageName = omniturePageName;

		// Title and message each take a String or an Integer resource id; any other value leaves
		// that part unset.
		if (dialogTitle instanceof String) {
			frag.dialogTitle = (String) dialogTitle;
		} else if (dialogTitle instanceof Integer) {
			frag.dialogTitleResource = (Integer) dialogTitle;
		}

		if (dialogMessage instanceof String) {
			frag.dialogMessage = (String) dialogMessage;
		} else if (dialogMessage instanceof Integer) {
			frag.dialogMessageResource = (Integer) dialogMessage;
		}

		frag.clickListener = click;
		frag.cancelListener = cancel;

		// With the fragment not cancelable, cancelListener is reached only through the Cancel
		// button below.
		frag.setCancelable(false);

		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Initialize this from the state bundle
		initialize(savedInstanceState);

		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_profiles_ok_cancel, null);
		configureTitle(view);
		configureMessage(view);
		configureButtons(view);

		return getCustomAlertDialog(view);
	}

	private void configureTitle(View view) {
		// A null title hides the title panel and its divider; the minimum height of 30 is in
		// pixels.
		if (dialogTitle == null) {
			view.findViewById(R.id.title_panel).setVisibility(View.GONE);
			view.findViewById(R.id.title_divider).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.title_panel).setVisibility(View.VISIBLE);
			view.findViewById(R.id.title_panel).setMinimumHeight(30);

			TextView title = (TextView) view.findViewById(R.id.dialog_title);
			title.setText(dialogTitle);
		}
	}

	private void configureMessage(View view) {
		if (dialogMessage == null) {
			view.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);

			TextView message = (TextView) view.findViewById(R.id.dialog_message);
			message.setText(dialogMessage);
		}
	}

	private void configureButtons(View view) {
		Button button = (Button) view.findViewById(R.id.left_button);
		// A null cancelListener hides the left button, which leaves OK as the only way out.
		if (cancelListener != null) {
			button.setVisibility(View.VISIBLE);
			button.setText(R.string.dialog_action_cancel);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The current dialog is passed to the callback, and dismiss runs only after
					// the callback returns.
					cancelListener.onCancel(getDialog());
					dismiss();
				}
			});
		} else
			button.setVisibility(View.GONE);

		Button buttonRight = (Button) view.findViewById(R.id.right_button);
		buttonRight.setText(R.string.dialog_action_ok);
		buttonRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					// which is passed as 0, not one of the DialogInterface.BUTTON_ constants, so
					// listeners should not compare it against those; with no clickListener, OK
					// only dismisses.
					clickListener.onClick(getDialog(), 0);
				}
				dismiss();
			}
		});
	}
}
