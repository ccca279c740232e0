/*
 * Carries an item's buttons, id, text, type and timestamp, each nullable.
 */
package com.torsavex.android.dealerinspire.model

data class InitialMessagesItem(
    val buttons: List<String?>? = null,
    val id: Int? = null,
    val text: String? = null,
    val type: String? = null,
    val timestamp: String? = null
)
