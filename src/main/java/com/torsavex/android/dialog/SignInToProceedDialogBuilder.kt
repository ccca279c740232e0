package com.torsavex.android.dialog

import android.content.Context
import android.content.DialogInterface
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.auth.domain.UserSignInCanceledException
import com.torsavex.android.user.domain.UserDomainLoader
import com.torsavex.android.user.model.User
import java.util.concurrent.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A dialog builder asking the user to sign in to proceed. If the user accepts, the loaded user is returned in the
 * result wrapper; declining or cancelling the dialog yields a failure with [UserSignInCanceledException].
 */
class SignInToProceedDialogBuilder(context: Context) : DialogAwaiter, KoinComponent {

    /**
     * No neutral text is set, so a neutral press is never reported.
     */
    private val dialogBuilder = ResultDialogBuilder(context)
        .setPositiveButtonText(context.getString(ResourceIdsPrimary.signInPositiveText))
        .setNegativeButtonText(context.getString(ResourceIdsPrimary.signInNegativeText))

    private val signInUseCase: UserDomainLoader by inject()

    override suspend fun awaitResult(): Result<User> = runCatching {
        val selectedButtonId = dialogBuilder.getUserInput()
        // getOrThrow rethrows a dialog failure, including cancellation, inside runCatching.
        if (selectedButtonId.getOrThrow() == DialogInterface.BUTTON_POSITIVE) {
            signInUseCase.loadUser().getOrThrow()
        } else {
            throw UserSignInCanceledException()
        }
    }.recoverCatching { e ->
        throw if (e is CancellationException) {
            UserSignInCanceledException()
        } else {
            e
        }
    }

    fun setMessage(messageResId: Int): SignInToProceedDialogBuilder {
        dialogBuilder.setMessage(messageResId)
        return this
    }

    fun setTitle(titleResId: Int): SignInToProceedDialogBuilder {
        dialogBuilder.setTitle(titleResId)
        return this
    }
}
