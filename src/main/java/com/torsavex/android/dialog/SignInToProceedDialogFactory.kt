package com.torsavex.android.dialog

import android.content.Context

/**
 * Holds the string resources a sign-in dialog is built from.
 */
class SignInToProceedDialogFactory(
    private val titleResId: Int, private val messageResId: Int
) : DialogFactory {

    /**
     * Each call builds a new builder, so every dialog has its own listeners and continuation.
     */
    override fun createDialog(context: Context): DialogAwaiter = SignInToProceedDialogBuilder(context)
        .setTitle(titleResId)
        .setMessage(messageResId)
}
