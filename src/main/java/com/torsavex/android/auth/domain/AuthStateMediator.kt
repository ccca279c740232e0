package com.torsavex.android.auth.domain

/**
 * Implements the Auth flow for the given SDK.
 */
interface AuthStateMediator {

    /**
     * Authorizes using the selected SDK's ability to do so.
     * An implementor of this should launch the Activity responsible for handling the user entry
     * of credentials.
     * How the implementer handles the result of that Activity should be handled via an [UserSignInResultContractIntentProcessor].
     */
    suspend fun authorize(): Result<Unit>
}
