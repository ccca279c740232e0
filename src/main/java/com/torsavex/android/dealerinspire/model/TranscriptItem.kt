/*
 * Holds one transcript entry whose properties are all nullable with null defaults, so any subset
 * may be given.
 */
package com.torsavex.android.dealerinspire.model

data class TranscriptItem(
    val agentId: Any? = null,
    val attachments: Any? = null,
    val messageId: Int? = null,
    val readReceipts: List<Any>? = null,
    val type: String? = null,
    val body: String? = null,
    val category: String? = null,
    val device: Any? = null,
    val visitorId: Any? = null,
    val timestamp: String? = null
)
