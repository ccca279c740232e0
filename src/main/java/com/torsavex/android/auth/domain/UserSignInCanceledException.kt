/*
 * Signals that the user canceled sign-in, with a fixed message.
 */
package com.torsavex.android.auth.domain

internal class UserSignInCanceledException : Exception("user sign in was canceled")
