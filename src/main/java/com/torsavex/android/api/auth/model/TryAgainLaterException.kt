/*
 * Throwable with one fixed message telling the user to try again later.
 */
package com.torsavex.android.api.auth.model

internal class TryAgainLaterException : Throwable("Service unavailable, please try again later")
