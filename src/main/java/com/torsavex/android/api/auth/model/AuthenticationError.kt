package com.torsavex.android.api.auth.model

/**
 * Tagged "authentication"; message is the server's text for the user.
 */
data class AuthenticationError(val message: String) : AuthorizeError("authentication")
