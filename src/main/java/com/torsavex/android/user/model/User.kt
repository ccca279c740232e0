/*
 * Holds a user's identity and contact fields, plus an authentication check based only on the
 * profile id.
 */
package com.torsavex.android.user.model

data class User(
    val email: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val tripId: String? = null,
    val profileId: String? = null,
    val alphaPcid: String? = null,
    val alphaPdid: String? = null,
    val phoneNumber: String? = null,
    val emailVerified: Boolean,
    @Transient
    val tokenRefreshCount: Int = 0,
) {
    fun isAuthenticated(): Boolean {
        // Null, empty or whitespace-only ids count as unauthenticated; emailVerified plays no
        // part.
        return !profileId.isNullOrBlank()
    }
}
