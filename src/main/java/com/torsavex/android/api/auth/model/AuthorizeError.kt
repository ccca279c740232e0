package com.torsavex.android.api.auth.model

/**
 * The typed error of a failed authorize call; type is the response's error_type.
 */
sealed class AuthorizeError(val type: String)
