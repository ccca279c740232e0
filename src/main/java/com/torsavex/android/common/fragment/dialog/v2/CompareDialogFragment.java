/*
 * Dialog that lists the cars being compared and removes the one the user taps. newInstance fixes
 * the title and message resource ids and stores the click listener. onCreateDialog calls
 * initialize to resolve the title and message, inflates the layout, then fills in the title, the
 * message and the list before wrapping them in the base class's custom alert dialog. A tap removes
 * that car through CompareManager, calls the listener with the row position, then closes the
 * dialog.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.compare.CompareDialogAdapter;
import com.torsavex.android.compare.CompareManager;

public class CompareDialogFragment extends AbstractBaseDialogFragment {

	/**
	 * The listener receives the tapped row's position as its which argument, and it is called only
	 * after that car has been removed.
	 */
	public static CompareDialogFragment newInstance(DialogInterface.OnClickListener listener) {
		CompareDialogFragment frag = new CompareDialogFragment();
		frag.clickListener = listener;
		frag.dialogTitleResource = R.string.compare_remove_dialog_heading;
		frag.dialogMessageResource = R.string.compare_fourth_car_warning;
		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This must come before the configure steps, because they read the resolved dialogTitle
        // and dialogMessage.
        initialize(savedInstanceState);

		View view = getActivity().getLayoutInflater().inflate(
				R.layout.dialog_list_message, null);
		configureTitle(view);
		configureMessage(view);
		configureList(view);

        return getCustomAlertDialog(view);
	}

    private void configureTitle(View view) {
    	TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
		titleView.setText(dialogTitle);
	}
    
    private void configureMessage(View view) {
    	// With no message, the view is set to GONE so it takes no space instead of showing as a
    	// blank line.
    	if (dialogMessage == null) {
    		view.findViewById(R.id.dialog_message).setVisibility(View.GONE);
    	} else {
    		view.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);
    		TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
    		messageView.setText(dialogMessage);
    	}
    }

	private void configureList(View view) {
		ListView list = (ListView) view.findViewById(R.id.dialog_list);
		// The adapter and the click handler both read getCompareDialogArray, so position indexes
		// the same array only if it holds the same entries when the user taps as when the list was
		// built.
		list.setAdapter(new CompareDialogAdapter(getActivity(),
				R.layout.listrow_compare_remove_dialog, CompareManager.getCompareDialogArray()));
		list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		list.setDivider(null);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The car is removed before the listener is told, so the listener already sees the
				// shorter compare list.
				CompareManager.removeFromCompare(CompareManager.getCompareDialogArray()[position].getPaID());
				if (clickListener != null) {
					clickListener.onClick(getDialog(), position);
				}

				try {
					// Dismissing while allowing state loss avoids an exception if the tap lands
					// after the activity has saved its state; any other failure is only printed.
					dismissAllowingStateLoss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
