/*
 * Keeps at most one progress dialog per activity in mProgess. Each show method first dismisses and
 * clears the current dialog, then builds a new one from the shared progress builder with the given
 * title and content. The non-cancelable variant wraps building and showing in a try block and logs
 * any failure. showProgressDialog lets exceptions propagate and can attach a dismiss listener.
 */
package com.torsavex.android.activity;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;

public abstract class AbstractDialogFragmentProgressActivity extends AbstractTrackingActivity {

    public MaterialDialog mProgess;

    public void dismissProgressDialog() {
        try {
            // Only a dialog still on screen is dismissed, but the field is cleared either way; if
            // dismiss throws, the exception is logged and the field keeps its old value.
            if (mProgess != null && mProgess.isShowing()) {
                mProgess.dismiss();
            }
            mProgess = null;
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this,
                    "Error inside dismissProgressDialog - Potential source: bad connection in VDP or DPP...",
                    e);
        }
    }


    public void showNonCancelableProgressDialog(int titleResId, int messageResId) {
        showNonCancelableProgressDialog(getString(titleResId), getString(messageResId));
    }


    public void showNonCancelableProgressDialog(String dialogTitle, String dialogContent) {
        dismissProgressDialog();
        try {
            MaterialDialog.Builder builder = Dialogs.INSTANCE.getProgressBuilder(this);
            builder.title(dialogTitle);
            builder.content(dialogContent);
            // The dialog cannot be cancelled by the user, so it stays up until code calls
            // dismissProgressDialog.
            builder.cancelable(false);
            mProgess = builder.build();
            mProgess.show();
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this,
                    "Error inside showNonCancelableProgressDialog - Potential source: bad connection in Vehicle Search Widget",
                    e);
        }
    }

    public void showProgressDialog(int titleResId, int messageResId, DialogInterface.OnDismissListener cancelListener) {
        showProgressDialog(getString(titleResId), getString(messageResId), cancelListener);
    }

    public void showProgressDialog(String dialogTitle, String dialogContent, DialogInterface.OnDismissListener onDismissListener) {
        dismissProgressDialog();
        MaterialDialog.Builder builder = Dialogs.INSTANCE.getProgressBuilder(this);
        builder.title(dialogTitle);
        builder.content(dialogContent);
        // With a null listener the builder keeps its default dismiss behaviour.
        if (onDismissListener != null) {
            builder.dismissListener(onDismissListener);
        }
        mProgess = builder.build();
        mProgess.show();
    }
}
