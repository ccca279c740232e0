/*
 * Base dialog fragment that keeps the click, cancel and dismiss listeners and the title and
 * message for its subclasses. A subclass sets these fields in its factory method and calls
 * initialize from onCreateDialog before it reads dialogTitle or dialogMessage. initialize restores
 * the four title and message values from the saved bundle and turns nonzero resource ids into
 * strings. It also reports a page view and marks the fragment as retained. onSaveInstanceState
 * writes the same four keys that initialize reads, so the key strings in both places must match.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.torsavex.android.common.activity.CarsFragmentActivity;

public abstract class AbstractBaseDialogFragment extends DialogFragment {

    /**
     * These listeners are not written to the bundle, so across a configuration change they stay
     * only on this retained instance.
     */
    protected DialogInterface.OnClickListener clickListener;
    protected DialogInterface.OnCancelListener cancelListener;
    protected DialogInterface.OnDismissListener dismissListener;

    /**
     * A value of 0 means no resource; a nonzero id wins over the matching String field once
     * initialize runs.
     */
    protected int dialogTitleResource;
    protected int dialogMessageResource;
    protected String dialogTitle;
    protected String dialogMessage;

    protected String omniturePageName;
    
	protected void initialize(Bundle savedInstanceState) {
        // The bundle is null on first creation, so the fields set by the factory method are kept
        // as they are.
        if (savedInstanceState != null) {
        	dialogTitleResource = savedInstanceState.getInt("dialogTitleResource");
        	dialogMessageResource = savedInstanceState.getInt("dialogMessageResource");
        	dialogTitle = savedInstanceState.getString("dialogTitle");
        	dialogMessage = savedInstanceState.getString("dialogMessage");
        }
        // The id is resolved after the restore step, so the text is read again from the current
        // resources on every creation.
        if (dialogTitleResource != 0) {
        	dialogTitle = getResources().getString(dialogTitleResource);
        }
        if (dialogMessageResource != 0) {
        	dialogMessage = getResources().getString(dialogMessageResource);
        }
        /* the "Favorites/Cars" page is not tracked from here */
        if (omniturePageName != null && !omniturePageName.equals("Favorites/Cars")) {
			getCarsFragmentActivity().trackPageView(omniturePageName);
		}
        // Keeping the instance holds the listener fields, which the bundle cannot carry.
        setRetainInstance(true);

	}

	/**
	 * Wraps a view from a subclass in a bare dialog that can be closed by tapping outside it.
	 */
	protected AlertDialog getCustomAlertDialog(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setInverseBackgroundForced(true);
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		// Zero spacing on all four sides lets the custom view fill the dialog frame.
		dialog.setView(view, 0, 0, 0, 0);
		return dialog;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        // These keys must match those read in initialize.
        outState.putInt("dialogTitleResource", dialogTitleResource);
        outState.putInt("dialogMessageResource", dialogMessageResource);
        outState.putString("dialogTitle", dialogTitle);
        outState.putString("dialogMessage", dialogMessage);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Runs after the framework's own dismiss handling; with no listener set, nothing extra
		// happens.
		if (dismissListener != null) {
			dismissListener.onDismiss(dialog);
		}
	}

	@Override
	public void onDestroyView() {
		/* A retained dialog keeps no dismiss message when its view is destroyed */
		if (getDialog() != null && getRetainInstance()) {
			getDialog().setDismissMessage(null);
		}
		super.onDestroyView();
	}
	
	/**
	 * Casts the host activity to CarsFragmentActivity and returns null when there is no activity.
	 */
	protected CarsFragmentActivity getCarsFragmentActivity() {
		CarsFragmentActivity carsFragmentActivity = null;
		try {
			carsFragmentActivity = ((CarsFragmentActivity)getActivity());
		} catch (NullPointerException npe) {
		}
		return carsFragmentActivity;
	}
}
