/*
 * Builds a non-cancelable confirmation dialog with a Cancel button on the left and an OK button on
 * the right. newInstance stores the title, the message and two listeners on the fragment. When the
 * framework asks for the dialog, onCreateDialog calls initialize first, then inflates the layout
 * and fills in the title, message and buttons before wrapping the view with getCustomAlertDialog.
 * Title and message each accept a String or an Integer; any other type, including null, leaves
 * both the text field and the resource field unset.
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

public class StyledOkCancelDialogFragment extends AbstractBaseDialogFragment {
    public static StyledOkCancelDialogFragment newInstance(Object dialogTitle, Object dialogMessage,
            DialogInterface.OnClickListener click, DialogInterface.OnCancelListener cancel) {
        StyledOkCancelDialogFragment frag = new StyledOkCancelDialogFragment();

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
        // Back presses and outside taps cannot close this dialog, so the two buttons are the only
        // way out. That is why the Cancel button calls cancelListener itself.
        frag.setCancelable(false);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        initialize(savedInstanceState);

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_ok_cancel, null);
        configureTitle(view);
        configureMessage(view);
        configureButtons(view);

        return getCustomAlertDialog(view);
    }

    private void configureTitle(View view) {
        // A null title hides both the title panel and its divider. Otherwise only the panel is set
        // visible, and it gets a minimum height of 30 pixels.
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
        button.setText(R.string.dialog_action_cancel);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null)
                    cancelListener.onCancel(getDialog());
                // The listener runs before dismiss, and the dialog closes whether or not a
                // listener was given.
                dismiss();
            }
        });

        Button buttonRight = (Button) view.findViewById(R.id.right_button);
        buttonRight.setText(R.string.dialog_action_ok);
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK listener always receives 0 as its which argument.
                if (clickListener != null)
                    clickListener.onClick(getDialog(), 0);
                dismiss();
            }
        });
    }
}
