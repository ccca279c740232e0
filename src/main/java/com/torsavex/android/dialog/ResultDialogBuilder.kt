/*
 * Wraps MaterialAlertDialogBuilder so a caller can suspend until the user answers. The text
 * setters only store button texts, and getUserInput later attaches listeners for them, shows the
 * dialog and resumes with the DialogInterface id of the pressed button. The parent's
 * listener-taking button setters throw, so getUserInput is the only place listeners are
 * registered. Cancelling the dialog or the awaiting coroutine yields a failed Result and dismisses
 * the dialog.
 */
package com.torsavex.android.dialog

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A dialog builder whose positive, negative and neutral buttons are all optional. [getUserInput] shows the dialog and
 * returns the id of the pressed button, or a failure if the dialog is cancelled.
 */
class ResultDialogBuilder(context: Context) : MaterialAlertDialogBuilder(context), UserInput<Int> {

    /**
     * Null means that button is not added when getUserInput runs.
     */
    private var positiveText: CharSequence? = null
    private var neutralText: CharSequence? = null
    private var negativeText: CharSequence? = null

    override suspend fun getUserInput(): Result<Int> {
        // runCatching also catches the CancellationException from continuation.cancel(), so a
        // cancelled dialog becomes Result.failure rather than a thrown exception. Cancellation of
        // the calling coroutine is reported the same way.
        return runCatching {
            suspendCancellableCoroutine { continuation ->
                positiveText?.let { positiveText ->
                    super.setPositiveButton(positiveText) { _, _ ->
                        continuation.resume(DialogInterface.BUTTON_POSITIVE)
                    }
                }
                neutralText?.let { neutralText ->
                    super.setNeutralButton(neutralText) { _, _ ->
                        continuation.resume(DialogInterface.BUTTON_NEUTRAL)
                    }
                }
                negativeText?.let { negativeText ->
                    super.setNegativeButton(negativeText) { _, _ ->
                        continuation.resume(DialogInterface.BUTTON_NEGATIVE)
                    }
                }
                // Back press or an outside tap cancels; a button click dismisses without
                // cancelling, so only button listeners resume with a value.
                super.setOnCancelListener { continuation.cancel() }
                // show() builds the dialog from the current builder state, so it must come after
                // every listener is registered; each call shows a new dialog.
                val dialog = show()
                // Dismisses the dialog if the waiting coroutine is cancelled, so it does not
                // outlive the wait.
                continuation.invokeOnCancellation {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Returns this as ResultDialogBuilder so the text setters can still be chained afterwards.
     */
    override fun setMessage(messageResId: Int): ResultDialogBuilder {
        super.setMessage(messageResId)
        return this
    }

    override fun setMessage(message: CharSequence?): ResultDialogBuilder {
        super.setMessage(message)
        return this
    }

    // Button listeners are managed by getUserInput; only the button texts can be set from outside.
    override fun setNegativeButton(negativeButtonResId: Int, listener: DialogInterface.OnClickListener?): ResultDialogBuilder {
        throw UnsupportedOperationException()
    }

    override fun setNegativeButton(negativeButtonText: CharSequence?, listener: DialogInterface.OnClickListener?): ResultDialogBuilder {
        throw UnsupportedOperationException()
    }

    fun setNegativeButtonText(textResId: Int): ResultDialogBuilder {
        return setNegativeButtonText(context.getText(textResId))
    }

    fun setNegativeButtonText(negativeButtonText: CharSequence?): ResultDialogBuilder {
        this.negativeText = negativeButtonText
        return this
    }

    override fun setPositiveButton(positiveButtonResId: Int, listener: DialogInterface.OnClickListener?): ResultDialogBuilder {
        throw UnsupportedOperationException()
    }

    override fun setPositiveButton(positiveButtonText: CharSequence?, listener: DialogInterface.OnClickListener?): ResultDialogBuilder {
        throw UnsupportedOperationException()
    }

    fun setPositiveButtonText(textResId: Int): ResultDialogBuilder {
        return setPositiveButtonText(context.getText(textResId))
    }

    fun setPositiveButtonText(positiveButtonText: CharSequence?): ResultDialogBuilder {
        this.positiveText = positiveButtonText
        return this
    }

    override fun setTitle(titleResId: Int): ResultDialogBuilder {
        super.setTitle(titleResId)
        return this
    }

    override fun setTitle(title: CharSequence?): ResultDialogBuilder {
        super.setTitle(title)
        return this
    }
}
