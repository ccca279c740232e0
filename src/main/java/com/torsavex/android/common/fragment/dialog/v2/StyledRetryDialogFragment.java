/*
 * Shows a non-cancelable warning with Cancel and Retry buttons. newInstance records the text and
 * the listeners. onCreateDialog then calls initialize, inflates the retry layout and configures
 * the title, message and buttons in that order. Cancel calls cancelListener with the current
 * dialog, and Retry calls clickListener with which set to 0; both then dismiss.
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

public class StyledRetryDialogFragment extends AbstractBaseDialogFragment {

	public static StyledRetryDialogFragment newInstance(Object dialogTitle,
			Object dialogMessage, DialogInterface.OnClickListener click, DialogInterface.OnCancelListener cancel) {
		StyledRetryDialogFragment frag = new StyledRetryDialogFragment();

		if (dialogTitle instanceof String)
			frag.dialogTitle = (String) dialogTitle;
		else if (dialogTitle instanceof Integer)
			frag.dialogTitleResource = (Integer) dialogTitle;

		if (dialogMessage instanceof String)
			frag.dialogMessage = (String) dialogMessage;
		else if (dialogMessage instanceof Integer)
			frag.dialogMessageResource = (Integer) dialogMessage;

		frag.clickListener = click;
		frag.cancelListener = cancel;
		// Back presses and outside taps are ignored, which leaves the two buttons as the only
		// exits.
		frag.setCancelable(false);
		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		initialize(savedInstanceState);

		View view = getActivity().getLayoutInflater().inflate(
				R.layout.dialog_warning_reference_retry, null);
		configureTitle(view);
		configureMessage(view);
		configureButtons(view);

		return getCustomAlertDialog(view);
	}

	/**
	 * Unlike the message, the title view is never hidden. It is set straight from dialogTitle, so
	 * a null title leaves the title text empty.
	 */
	private void configureTitle(View view) {
		TextView title = (TextView) view.findViewById(R.id.dialog_title);
		title.setText(dialogTitle);
	}

	private void configureMessage(View view) {
		// With no message string, the message view is set to GONE, so it takes no space in the
		// layout.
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
		button.setText(R.string.dialog_action_cancel);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cancelListener != null)
					cancelListener.onCancel(getDialog());
				dismiss();
			}
		});

		Button buttonRight = (Button) view.findViewById(R.id.right_button);
		buttonRight.setText(R.string.dialog_action_retry);
		buttonRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener != null)
					clickListener.onClick(getDialog(), 0);
				dismiss();
			}
		});
	}

}
