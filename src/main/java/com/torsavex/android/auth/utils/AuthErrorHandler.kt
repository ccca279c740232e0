/*
 * Turns a failed auth Result into a message for the user, and copies server field-validation
 * errors into sign-in or sign-up screen models. resultToMessage picks a message by exception type
 * and passes CarsAccountAuthorizeException to authorizeErrorMessage. That method returns null for
 * InputValidationError, whose field lists the apply functions below copy into model error fields
 * instead.
 */
package com.torsavex.android.auth.utils

import com.torsavex.android.api.auth.model.AuthenticationError
import com.torsavex.android.api.auth.model.AuthorizeError
import com.torsavex.android.api.auth.model.CarsAccountAuthorizeException
import com.torsavex.android.api.auth.model.InputValidationError
import com.torsavex.android.api.auth.model.InputValidationFields
import com.torsavex.android.api.auth.model.TryAgainLaterException
import com.torsavex.android.auth.models.AuthSignInScreenModel
import com.torsavex.android.auth.models.AuthSignUpScreenModel
import com.torsavex.android.log.CarsLogger

internal object AuthErrorHandler {

    /**
     * A Result with no exception, such as a success, still logs an unknown failure and returns
     * "Operation failed". Only an authorize exception can produce null.
     */
    fun resultToMessage(result: Result<Any?>, operation: String): String? {
        val exception: Throwable? = result.exceptionOrNull()
        if (exception is CarsAccountAuthorizeException) {
            return authorizeErrorMessage(exception)
        } else if (exception is TryAgainLaterException) {
            return "Try again later"
        } else if (exception != null) {
            CarsLogger.logException("Unable to complete $operation", exception)
        } else {
            CarsLogger.logMessage("Unable to complete $operation, unknown failure")
        }
        return "Operation failed"
    }

    fun authorizeErrorMessage(exception: CarsAccountAuthorizeException): String? {
        // The when has no else branch, so adding an AuthorizeError subtype forces a new branch
        // here.
        return when (val error: AuthorizeError = exception.error) {
            is InputValidationError -> null
            is AuthenticationError -> error.message
        }
    }

    fun applySignInErrors(
        error: InputValidationError,
        currentModel: AuthSignInScreenModel
    ): AuthSignInScreenModel {
        val fields: InputValidationFields = error.fields
        // Clears authenticationError. Each field's message list is joined with newlines, so ["Too
        // short", "Needs a digit"] becomes "Too short\nNeeds a digit". A null list clears that
        // field's error.
        return currentModel.copy(
            authenticationError = null,
            passwordError = fields.password?.joinToString("\n")
        )
    }

    fun applySignUpErrors(
        error: InputValidationError,
        currentModel: AuthSignUpScreenModel
    ): AuthSignUpScreenModel {
        val fields: InputValidationFields = error.fields

        return currentModel.copy(
            authenticationError = null,
            firstNameError = fields.firstName?.joinToString("\n"),
            lastNameError = fields.lastName?.joinToString("\n"),
            passwordError = fields.password?.joinToString("\n")
        )
    }
}
