package com.torsavex.android.auth.domain

import android.content.Intent

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService

/**
 * Used for processing the incoming [Intent] given back from the User Sign In Contract.
 * The implementation of this class is handled as-per the specific Auth implementation
 * which can extract/inspect the data within the Intent.
 */
interface UserSignInResultContractIntentProcessor {
    /**
     * Performs the token exchange for the Auth state.
     * @param intent [Intent] containing the details returned via the User Sign In Contract.
     * @param authorizationService Service (SDK) used to perform the returning Intent processing.
     */
    suspend fun performTokenExchange(intent: Intent, authorizationService: AuthorizationService): AuthState
}
