package com.torsavex.android.common.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.torsavex.android.common.activity.CarsFragmentActivity;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;

/**
 * Fragment that utilizes the CarsFragmentActivity to show DialogFragments.
 *
 */
public abstract class CarsFragment extends Fragment {
    

    /**
     * Rejects any host that is not a CarsFragmentActivity when the fragment attaches, so the
     * unchecked cast in getCarsFragmentActivity cannot fail on type later.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            // cast only to verify the activity type
            final CarsFragmentActivity act = (CarsFragmentActivity) activity;
        } catch (final ClassCastException cce) {
            // The exception is rethrown with the activity's description so the error names the
            // wrong host.
            throw new ClassCastException(activity.toString()
                    + " must extend CarsFragmentActivity");
        }
    }

    /**
     * Returns null while the fragment is detached, because getActivity is null then. The dialog
     * helpers below catch the resulting NullPointerException.
     */
    public final CarsFragmentActivity getCarsFragmentActivity() {
        return (CarsFragmentActivity) this.getActivity();
    }

    /**
     * Shows a dialog fragment for the project.
     * 
     * @param dialogfrag - must be static because this can be recreated
     *            internally
     * @param tag - the tag, in case it needs to be dismissed later
     */
    public void showDialogFragment(final DialogFragment dialogfrag,
            final String tag) {
        // When the fragment is detached, the stack trace is printed and nothing is shown, instead
        // of throwing.
        try {
            this.getCarsFragmentActivity().showDialogFragment(dialogfrag, tag);
        } catch (final NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * To remove a dialog fragment previously shown.
     * 
     * @param fragmentTag - the tag used to identify the window.
     */
    public void dismissAndRemoveDialogFragment(final String fragmentTag) {
        // if the dialog is attached to this Activity
        if (this.getDialogFragment(fragmentTag) != null) {
            // getDialogFragment returns null when detached, so this call is reached only while
            // attached and only for a tag that is present.
            try {
                this.getCarsFragmentActivity().dismissAndRemoveDialogFragment(
                        fragmentTag);
            } catch (final NullPointerException npe) {
                npe.printStackTrace();
            }
        }
    }

    /**
     * Gets whether a particular dialog fragment is currently showing.
     * 
     * @param tag the tag of the dialog to check
     * @return whether the dialog is currently showing
     */
    public boolean dialogFragmentIsShowing(final String tag) {
        // Reports false when the fragment is detached.
        boolean val = false;
        try {
            val = this.getCarsFragmentActivity().dialogFragmentIsShowing(tag);
        } catch (final NullPointerException npe) {
            npe.printStackTrace();
        }
        return val;
    }

    /**
     * Gets the dialog fragment for this activity.
     *
     * @param tag - the tag used to identify the window.
     * @return the dialog fragment retrieved, or null
     */
    private DialogFragment getDialogFragment(final String tag) {
        // Stays null when the fragment is detached or when no dialog has this tag.
        DialogFragment dialogFragment = null;
        try {
            dialogFragment = this.getCarsFragmentActivity()
                    .getDialogFragment(tag);
        } catch (final NullPointerException npe) {
            npe.printStackTrace();
        }
        return dialogFragment;
    }

    /**
     * Creates a simple progress dialog with the given data, and shows it. Can be removed with dismissProgressDialogFragment.
     *
     * @param title the title resource of the dialog
     * @param message the message resource to show
     * @param dismissListener (optional) null ok. Listener for when dialog is dismissed.
     */
    public void showProgressDialog(int title, int message, DialogInterface.OnDismissListener dismissListener) {
        DialogFragment frag = DialogFragmentFactory.getProgressDialog(title, message, dismissListener);
        // Both progress dialog methods use this same tag, so dismissProgressDialogFragment removes
        // whichever one was shown.
        showDialogFragment(frag, "LoadingSearchingTag");
    }

    /**
     * Creates a simple non-cancelable progress dialog with the given data, and shows it. Can be removed with dismissProgressDialogFragment.
     *
     * @param title the title resource of the dialog
     * @param message the message resource to show
     */
    public void showNonCancelableProgressDialog(int title, int message) {
        DialogFragment frag = DialogFragmentFactory.getProgressDialog(title, message, null);
        // Back presses and outside touches will not close this dialog, so it has to be dismissed
        // in code.
        frag.setCancelable(false);
        showDialogFragment(frag, "LoadingSearchingTag");
    }

    /**
     * Dismisses the data progress dialog shown to the user.
     *
     */
    public void dismissProgressDialogFragment() {
        // Must match the tag used by showProgressDialog and showNonCancelableProgressDialog.
        dismissAndRemoveDialogFragment("LoadingSearchingTag");
    }

}
