/*
 * Shows a release-notes dialog that reuses the inherited title and message setup. newInstance
 * accepts a String or an Integer for both title and message and stores the dismiss listener.
 * onCreateDialog runs initialize before inflating the info layout and filling it in.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.StyledInfoDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.torsavex.android.R;

/***
 * Dialog for what's new in the latest release. This is a
 * StyledInfoDialogFragment with restyled message text.
 */
public class WhatsNewDialogFragment extends StyledInfoDialogFragment {

    public static WhatsNewDialogFragment newInstance(Object dialogTitle,
            Object dialogMessage, DialogInterface.OnDismissListener dismissListener) {
        WhatsNewDialogFragment frag = new WhatsNewDialogFragment();

        if (dialogTitle instanceof String)
            frag.dialogTitle = (String) dialogTitle;
        else if (dialogTitle instanceof Integer)
            frag.dialogTitleResource = (Integer) dialogTitle;

        if (dialogMessage instanceof String)
            frag.dialogMessage = (String) dialogMessage;
        else if (dialogMessage instanceof Integer)
            frag.dialogMessageResource = (Integer) dialogMessage;

        frag.dismissListener = dismissListener;

        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        initialize(savedInstanceState);

        // No button is configured here; only the title and message are filled in before
        // getCustomAlertDialog wraps the view.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_info, null);
        configureTitle(view);
        configureMessage(view);

        return getCustomAlertDialog(view);
    }

    @Override
    public void configureMessage(View view) {
        // The base setup runs first, then the lines below override its styling. The message allows
        // up to 25 lines with line spacing of 1.1 times the text height, uses the default text
        // color, and is left-aligned and centered vertically.
        super.configureMessage(view);

        TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
        messageView.setMaxLines(25);
        messageView.setLineSpacing(0, 1.1f);
        messageView.setTextColor(getResources().getColor(R.color.default_text_color));
        messageView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }
}
