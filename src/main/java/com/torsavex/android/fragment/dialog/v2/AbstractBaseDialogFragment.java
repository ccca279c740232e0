package com.torsavex.android.fragment.dialog.v2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import com.torsavex.android.activity.CarsFragmentActivity;

/**
 * Custom DialogFragment whose subclasses call initialize() before building their dialog.
 */
public abstract class AbstractBaseDialogFragment extends DialogFragment {
    public String dialogTitle;
    public String dialogMessage;
    public int dialogTitleResource;
    public int dialogMessageResource;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnClickListener clickListener;
    public DialogInterface.OnDismissListener dismissListener;
    public String omniturePageName;

    /**
     * Returns null when the fragment has no activity. Callers here use the result without a null
     * check, so they call it only while the fragment is attached.
     */
    public CarsFragmentActivity getCarsFragmentActivity() {
        CarsFragmentActivity carsFragmentActivity = null;

        try {
            carsFragmentActivity = (CarsFragmentActivity) getActivity();
        }
        catch (NullPointerException npe) {
            // falls through and returns null
        }

        return carsFragmentActivity;
    }

    public AlertDialog getCustomAlertDialog(View customView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setInverseBackgroundForced(true);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // Zero spacing lets the custom view fill the dialog edge to edge.
        dialog.setView(customView, 0, 0, 0, 0);

        return dialog;
    }

    /**
     * Initialized mandatory values. Should be called at the top of onCreateDialog in subclasses.
     * @param savedInstanceState
     */
    public void initialize(Bundle savedInstanceState) {
        // check if we re-created the fragment and restore saved vars
        if (savedInstanceState != null) {
            // A restored literal string is overwritten below whenever its matching resource id is
            // nonzero.
            dialogTitleResource = savedInstanceState.getInt("dialogTitleResource");
            dialogMessageResource = savedInstanceState.getInt("dialogMessageResource");
            dialogTitle = savedInstanceState.getString("dialogTitle");
            dialogMessage = savedInstanceState.getString("dialogMessage");
        }

        // determine text values based on resource when needed
        if (dialogTitleResource != 0) {
            dialogTitle = getResources().getString(dialogTitleResource);
        }
        if (dialogMessageResource != 0) {
            dialogMessage = getResources().getString(dialogMessageResource);
        }

        // Page views are tracked for every page name except "Favorites/Cars". This needs an
        // attached CarsFragmentActivity.
        if(omniturePageName != null && !omniturePageName.equals("Favorites/Cars")) {
            getCarsFragmentActivity().trackPageView(omniturePageName);
        }

        // do not destroy this fragment on activity recreation, such as on screen rotate.
        setRetainInstance(true);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    /**
     * Clears the dismiss message of a retained dialog before its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        // Clearing the dismiss message stops the retained dialog from being dismissed when its
        // view is destroyed on rotation.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only titles and messages are saved. Listeners and the page name survive recreation only
        // through the retained instance.
        outState.putInt("dialogTitleResource", dialogTitleResource);
        outState.putInt("dialogMessageResource", dialogMessageResource);
        outState.putString("dialogTitle", dialogTitle);
        outState.putString("dialogMessage", dialogMessage);
    }
}
