/*
 * An IllegalStateException carrying a caller-supplied message and the underlying cause.
 */
package com.torsavex.android.auth.domain

internal class UserSignInInitializationException(message: String, cause: Throwable) :
    IllegalStateException(message, cause)
