/*
 * Bundles nullable InitialMessagesItem entries with a channel, id and token.
 */
package com.torsavex.android.dealerinspire.model

data class NewConversationsResponse(
    val initialMessages: List<InitialMessagesItem?>? = null,
    val channel: String? = null,
    val id: Int? = null,
    val token: String? = null
)
