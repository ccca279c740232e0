/*
 * Immutable state for a sign-in form with e-mail and password. Its defaults start empty, online
 * and error-free, with submit disabled.
 */
package com.torsavex.android.auth.models

import com.torsavex.android.screenmodel.ScreenModel

data class AuthSignInScreenModel(
    val authenticationError: String? = null,
    val deviceOnline: Boolean = true,
    val email: String = "",
    val password: String = "",
    val passwordError: String? = null,
    val submitButtonEnabled: Boolean = false,
) : ScreenModel
