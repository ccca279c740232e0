package com.torsavex.android.dialog

import android.content.Context
import android.content.DialogInterface
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A dialog builder whose positive, negative and neutral buttons are all optional. [getUserInput] shows the dialog and
 * returns the id of the pressed button, or a failure if the dialog is cancelled.
 */
class ResultDialogBuilder(context: Context) : Y4.b_2(context), DialogAwaiter {

    private var positiveText: CharSequence? = null
    private var neutralText: CharSequence? = null
    private var negativeText: CharSequence? = null

    /**
     * Resolves with the id of the first button pressed. runCatching also catches the
     * CancellationException from a cancelled continuation, so cancellation returns a failure
     * instead of being thrown.
     */
    override suspend fun getUserInput(): Result<Int> {
        return runCatching {
            // A button whose text is null gets no listener, so only configured buttons can report
            // a press.
            suspendCancellableCoroutine { continuation ->
                positiveText?.let { positiveText ->
                    super.q(positiveText) { _, _ ->
                        continuation.resume(DialogInterface.BUTTON_POSITIVE)
                    }
                }
                neutralText?.let { neutralText ->
                    super.J(neutralText) { _, _ ->
                        continuation.resume(DialogInterface.BUTTON_NEUTRAL)
                    }
                }
                negativeText?.let { negativeText ->
                    super.l(negativeText) { _, _ ->
                        continuation.resume(DialogInterface.BUTTON_NEGATIVE)
                    }
                }
                // Cancelling here makes getUserInput return a failure rather than a button id.
                super.K { continuation.cancel() }
                val dialog = w()
                // If the waiting coroutine is cancelled, the dialog is dismissed so it doesn't
                // outlive the wait.
                continuation.invokeOnCancellation {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * These overrides return this type, so chained calls can still reach setPositiveButtonText and
     * setNegativeButtonText.
     */
    override fun E(messageResId: Int): ResultDialogBuilder {
        super.E(messageResId)
        return this
    }

    override fun i(message: CharSequence?): ResultDialogBuilder {
        super.i(message)
        return this
    }

    // Button listeners are managed by getUserInput; only the button texts can be set from outside.
    override fun H(negativeButtonResId: Int, listener: DialogInterface.OnClickListener?): ResultDialogBuilder {
        throw UnsupportedOperationException()
    }

    override fun l(negativeButtonText: CharSequence?, listener: DialogInterface.OnClickListener?): ResultDialogBuilder {
        throw UnsupportedOperationException()
    }

    fun setNegativeButtonText(textResId: Int): ResultDialogBuilder {
        // The text is looked up now, not when the dialog is shown.
        return setNegativeButtonText(c().getText(textResId))
    }

    fun setNegativeButtonText(negativeButtonText: CharSequence?): ResultDialogBuilder {
        this.negativeText = negativeButtonText
        return this
    }

    /**
     * Positive-button listeners are refused, just as the negative ones above are.
     */
    override fun M(positiveButtonResId: Int, listener: DialogInterface.OnClickListener?): ResultDialogBuilder {
        throw UnsupportedOperationException()
    }

    override fun q(positiveButtonText: CharSequence?, listener: DialogInterface.OnClickListener?): ResultDialogBuilder {
        throw UnsupportedOperationException()
    }

    fun setPositiveButtonText(textResId: Int): ResultDialogBuilder {
        return setPositiveButtonText(c().getText(textResId))
    }

    fun setPositiveButtonText(positiveButtonText: CharSequence?): ResultDialogBuilder {
        this.positiveText = positiveButtonText
        return this
    }

    override fun Q(titleResId: Int): ResultDialogBuilder {
        super.Q(titleResId)
        return this
    }

    override fun u(title: CharSequence?): ResultDialogBuilder {
        super.u(title)
        return this
    }
}
