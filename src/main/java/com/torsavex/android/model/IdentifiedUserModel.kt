/*
 * Groups a user's identity fields; every field is nullable, so any may be absent.
 */
package com.torsavex.android.model

data class IdentifiedUserModel(
    val created: Boolean?,
    val email: String?,
    val id: String?,
    val token: String?,
    val identified: Boolean?,
)
