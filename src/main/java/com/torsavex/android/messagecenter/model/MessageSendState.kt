/*
 * Lists the three send states a message can be in.
 */
package com.torsavex.android.messagecenter.model

enum class MessageSendState {
    FAILED,
    SENDING,
    SENT,
}
