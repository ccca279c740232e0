/*
 * Flat record of message text, attachments, ids, sender, channel and delivery details, all
 * nullable.
 */
package com.torsavex.android.dealerinspire.model

/**
 * attachments is typed Any, so callers must check its runtime type before use.
 */
data class PusherAgentResponse(
    val messageText: String? = null,
    val attachments: Any? = null,
    val conversationId: Int? = null,
    val sound: String? = null,
    val channel: String? = null,
    val messageId: Int? = null,
    val type: String? = null,
    val fromId: Int? = null,
    val parseType: String? = null,
    val fromType: String? = null,
    val category: String? = null,
    val contentAvailable: Int? = null,
    val device: String? = null,
    val timestamp: String? = null
)
