package com.torsavex.android.ui.auth

/**
 * Marker result with no payload: the sign-in view finished.
 */
class Ok : AuthViewResult()
