/*
 * Holds a token and a channel string, both required and non-null.
 */
package com.torsavex.android.dealerinspire.model

data class ChatData(
    val token: String,
    val channel: String
)
