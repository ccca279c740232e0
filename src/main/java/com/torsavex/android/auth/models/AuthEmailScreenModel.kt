package com.torsavex.android.auth.models

import com.torsavex.android.screenmodel.ScreenModel

/**
 * Holds the state of one e-mail entry screen. Its defaults describe an empty, online form with no
 * error and the submit button disabled.
 */
data class AuthEmailScreenModel(
    val title: String,
    val message: String? = null,
    val deviceOnline: Boolean = true,
    val email: String = "",
    val emailError: String? = null,
    val submitButtonEnabled: Boolean = false,
    val authenticationMode: AuthenticationMode = AuthenticationMode.AUTHENTICATION,
) : ScreenModel
