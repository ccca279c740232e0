package com.torsavex.android.auth.models

// Returns a copy with the authentication and password errors cleared.
internal fun AuthSignInScreenModel.clearErrors() = copy(authenticationError = null, passwordError = null)
