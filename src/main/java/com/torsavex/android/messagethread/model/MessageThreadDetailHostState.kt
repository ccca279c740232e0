/*
 * Holds the title text for the message thread detail host.
 */
package com.torsavex.android.messagethread.model

data class MessageThreadDetailHostState(
  val title: String,
)
