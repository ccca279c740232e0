/*
 * Declares a single factory method that builds a DialogAwaiter for a given Android Context.
 */
package com.torsavex.android.dialog;

import android.content.Context;

public interface DialogFactory {
    DialogAwaiter createDialog(Context context);
}
