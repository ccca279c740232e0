/*
 * Shows a warning with a single OK button, which closes the dialog by calling onDismiss with the
 * current dialog. Of the two factories, the shorter one passes a null page name, and a null name
 * turns off click tracking. onCreateDialog runs initialize before inflating the layout and filling
 * in the title, message and button, then hands the view to getCustomAlertDialog.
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

public class StyledWarningDialogFragment extends AbstractBaseDialogFragment {
	public static StyledWarningDialogFragment newInstance(Object dialogTitle,
			Object dialogMessage, DialogInterface.OnDismissListener dismissListener) {
		return newInstance(dialogTitle, dialogMessage, dismissListener, null);
	}

	public static StyledWarningDialogFragment newInstance(Object dialogTitle,
			Object dialogMessage, DialogInterface.OnDismissListener dismissListener,
			String name) {
		StyledWarningDialogFragment frag = new StyledWarningDialogFragment();
		// When this name is non-null, it is sent with the label "Close" to
		// trackCustomLinkWithPageName each time OK is pressed.
		frag.omniturePageName = name;

		if (dialogTitle instanceof String)
			frag.dialogTitle = (String) dialogTitle;
		else if (dialogTitle instanceof Integer)
			frag.dialogTitleResource = (Integer) dialogTitle;

		if (dialogMessage instanceof String)
			frag.dialogMessage = (String) dialogMessage;
		else if (dialogMessage instanceof Integer)
			frag.dialogMessageResource = (Integer) dialogMessage;

		frag.dismissListener = dismissListener;

		// Unlike the OK/Cancel and Retry dialogs, this factory does not call setCancelable.
		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		initialize(savedInstanceState);

		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_warning, null);
		configureTitle(view);
		configureMessage(view);
		configureButton(view);

		return getCustomAlertDialog(view);
	}

	private void configureButton(View view) {
		// The layout has a single button, which is labeled OK here.
		Button button = (Button) view.findViewById(R.id.dialog_button);
		button.setText(R.string.dialog_action_ok);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (omniturePageName != null)
					getCarsFragmentActivity().trackCustomLinkWithPageName(omniturePageName, "Close");
				onDismiss(getDialog());
			}
		});
	}

	private void configureTitle(View view) {
		TextView title = (TextView) view.findViewById(R.id.dialog_title);
		title.setText(dialogTitle);
	}

	private void configureMessage(View view) {
		// A null message sets the message view to GONE, so the layout collapses around it.
		if (dialogMessage == null) {
			view.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);

			TextView message = (TextView) view.findViewById(R.id.dialog_message);
			message.setText(dialogMessage);
		}
	}
}
