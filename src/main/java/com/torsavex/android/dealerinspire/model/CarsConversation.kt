/*
 * Pairs an optional conversation with its optional list of transcript items.
 */
package com.torsavex.android.dealerinspire.model

data class CarsConversation(
    val conversation: Conversation? = null,
    val transcript: List<TranscriptItem>? = null
)
