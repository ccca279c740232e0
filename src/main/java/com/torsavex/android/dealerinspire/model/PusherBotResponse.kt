/*
 * Holds an id, text and timestamp, each nullable with a null default.
 */
package com.torsavex.android.dealerinspire.model

data class PusherBotResponse(
    val id: Int? = null,
    val text: String? = null,
    val timestamp: String? = null
)
