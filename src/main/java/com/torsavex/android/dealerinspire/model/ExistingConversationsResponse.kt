/*
 * Holds a nullable integer id and a timestamp kept as a string.
 */
package com.torsavex.android.dealerinspire.model

data class ExistingConversationsResponse(
    val id: Int? = null,
    val timestamp: String? = null
)
