/*
 * Tells which action a click on the wrapped view started, before any outcome.
 */
package com.torsavex.android.ui.auth

enum class AuthViewClick { SIGN_IN, SIGN_OUT }
