/*
 * Pairs an error string with a bot conversation id, both optional.
 */
package com.torsavex.android.dealerinspire.model

data class NewConversationsErrorResponse(
    val error: String? = null,
    val botConversationId: Int? = null
)
