/*
 * Result that carries the exception raised while reading a sign-in outcome.
 */
package com.torsavex.android.ui.auth

data class AuthViewException(
    val e: Exception
) : AuthViewResult()
