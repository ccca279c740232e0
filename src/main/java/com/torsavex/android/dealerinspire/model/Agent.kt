/*
 * Nullable agent record with id, first and last name and email, all defaulting to null.
 */
package com.torsavex.android.dealerinspire.model

data class Agent(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null
)
