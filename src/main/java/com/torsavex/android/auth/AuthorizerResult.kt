/*
 * Outcome of an auth attempt: either an access token or an exception.
 */
package com.torsavex.android.auth

sealed class AuthorizerResult {
    data class Token(val value: String) : AuthorizerResult()
    data class AuthException(val e: Exception) : AuthorizerResult()
}
