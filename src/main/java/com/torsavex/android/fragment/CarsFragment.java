/*
 * Base fragment that forwards progress-dialog requests to its host activity, but only when that
 * host is a CarsFragmentActivity. getCarsFragmentActivity returns null for any other host, so each
 * forwarding method catches the resulting NullPointerException and prints its stack trace instead
 * of showing or dismissing a dialog.
 */
package com.torsavex.android.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.torsavex.android.activity.CarsFragmentActivity;

public abstract class CarsFragment extends Fragment {
	public final CarsFragmentActivity getCarsFragmentActivity() {
        // Returns null when there is no host activity yet and when the host is some other activity
        // type, so callers must expect null.
        return (getActivity() instanceof CarsFragmentActivity) ? (CarsFragmentActivity) getActivity() : null;
    }

	public void showProgressDialog(int dialogTitle, int dialogMessage, DialogInterface.OnDismissListener dismissListener) {
	    try {
	        getCarsFragmentActivity().showProgressDialog(dialogTitle, dialogMessage, dismissListener);
	    } catch (NullPointerException e) {
	        e.printStackTrace();
        }
	}

	public void dismissProgressDialog() {
	    try {
	        getCarsFragmentActivity().dismissProgressDialog();
	    } catch (NullPointerException e) {
	        e.printStackTrace();
        }
	}

	public void showNonCancelableProgressDialog(int dialogTitle, int dialogMessage) {
	    try {
	        getCarsFragmentActivity().showNonCancelableProgressDialog(dialogTitle, dialogMessage);
	    } catch (NullPointerException e) {
	        e.printStackTrace();
        }
	}	
}
