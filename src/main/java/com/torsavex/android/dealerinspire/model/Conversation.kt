/*
 * Nullable conversation details with dates kept as strings; isEnded defaults to true, so an unset
 * flag reads as ended.
 */
package com.torsavex.android.dealerinspire.model

data class Conversation(
    val id: String? = null,
    val channel: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val acceptedDate: String? = null,
    val isEnded: Boolean = true,
    val involvedAgents: List<Agent>? = null,
    val allAgents: List<Agent>? = null
)
