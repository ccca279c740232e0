/*
 * Holds a user whose firstNameOrEmail falls back to email when firstName is null.
 */
package com.torsavex.android.profiles

data class MockFBUser(val email: String, val firstName: String? = null, val lastName: String? = null) {

    val firstNameOrEmail = firstName ?: email
}
