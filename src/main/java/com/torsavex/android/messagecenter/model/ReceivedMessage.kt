/*
 * Received message value carrying a body and nullable delivery details.
 */
package com.torsavex.android.messagecenter.model

data class ReceivedMessage(
    override val body: String,
    override val deliveryDetails: String?
) : DirectMessage
