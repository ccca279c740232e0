/*
 * Lists a dealer's phone contacts as tappable "Dial" rows. The row index handed to clickListener
 * matches the position in the contact array given to newInstance.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.DealerContact;

public class NativeDealerContactDialogFragment extends AbstractBaseDialogFragment {

	private String listDisplayItems[];

	/**
	 * Builds one label per contact from "Dial", stockType and phoneNumber joined by spaces; for
	 * example, stockType "New" gives "Dial New " followed by the number. A null or empty array
	 * yields null rather than an empty array.
	 */
	private static String[] getDisplayArray(DealerContact[] dealercontacts){
		String[] displayItems = null;

		if(dealercontacts != null && dealercontacts.length > 0){
			displayItems = new String[dealercontacts.length];
			for(int x=0;x<dealercontacts.length;x++){
				displayItems[x] = String.format("%s %s %s", "Dial", dealercontacts[x].stockType, dealercontacts[x].phoneNumber);
			}
		}
		return displayItems;
	}

	public static NativeDealerContactDialogFragment newInstance(DialogInterface.OnClickListener listener,
			DialogInterface.OnCancelListener cancelListener, DealerContact[] contactArray) {
		NativeDealerContactDialogFragment frag = new NativeDealerContactDialogFragment();

		frag.clickListener = listener;
		frag.cancelListener = cancelListener;
		// Labels are computed once here, so later changes to the contact objects are not reflected
		// in the list.
		frag.listDisplayItems = getDisplayArray(contactArray);

		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Initialize this from the state bundle
		initialize(savedInstanceState);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.dial_dealer_dialog_title)
		.setItems(listDisplayItems, clickListener);

		AlertDialog dialog = builder.create();
		// Touching outside closes the list without a selection reaching clickListener.
		dialog.setCanceledOnTouchOutside(true);

		return dialog;
	}

}
