/*
 * A user event without data, marking that the user signed out.
 */
package com.torsavex.android.auth

class SignOut : UserEvent()
