/*
 * Wraps email sign-in and account-creation fields in AuthCredentials variants and sends both
 * through the same AuthApi.authorize call, passing nullable values along unchanged.
 */
package com.torsavex.android.auth.domain

import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials

class CarsAccountAuthorizer(
    private val authApi: AuthApi
) {
    suspend fun signIn(email: String?, password: String?) =
        authApi.authorize(AuthCredentials.Email(email, password))

    /**
     * The confirmation password is forwarded, not compared here.
     */
    suspend fun signUp(email: String?, password: String?, confirmPassword: String?, firstName: String?, lastName: String?) =
        authApi.authorize(AuthCredentials.CreateAccount(email, password, confirmPassword, firstName, lastName))
}
