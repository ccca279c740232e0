/*
 * Holds sign-up form input, per-field error messages and connectivity as one immutable screen
 * model.
 */
package com.torsavex.android.auth.models

import com.torsavex.android.screenmodel.ScreenModel

/**
 * Defaults give an empty form with the device online and submit disabled.
 */
data class AuthSignUpScreenModel(
    val authenticationError: String? = null,
    val deviceOnline: Boolean = true,
    val email: String = "",
    val firstName: String? = null,
    val firstNameError: String? = null,
    val lastName: String? = null,
    val lastNameError: String? = null,
    val password: String = "",
    val passwordError: String? = null,
    val submitButtonEnabled: Boolean = false
) : ScreenModel
