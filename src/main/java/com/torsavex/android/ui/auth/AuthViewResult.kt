/*
 * Sign-in outcomes handed to onAuthViewResult, with shared instances and an exception factory.
 */
package com.torsavex.android.ui.auth

sealed class AuthViewResult {
    companion object {
        val ok = Ok()
        val canceled = Canceled()
        fun exception(e: Exception) = AuthViewException(e)
    }
}
