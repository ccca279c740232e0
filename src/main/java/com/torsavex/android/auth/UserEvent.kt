/*
 * Closed base type that covers all sign-in and sign-out events.
 */
package com.torsavex.android.auth

sealed class UserEvent
