package com.torsavex.android.auth.models

// Returns a copy with the e-mail validation error cleared.
internal fun AuthEmailScreenModel.withDefaults() = copy(emailError = null)
