/*
 * Wraps an optional transcript list and response string, both defaulting to null.
 */
package com.torsavex.android.dealerinspire.model

data class TranscriptResponse(
    val transcript: List<TranscriptItem>? = null,
    val response: String? = null
)
