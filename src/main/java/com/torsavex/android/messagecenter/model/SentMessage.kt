/*
 * Sent message value with the same body and nullable delivery-details fields.
 */
package com.torsavex.android.messagecenter.model

data class SentMessage(
    override val body: String,
    override val deliveryDetails: String?
) : DirectMessage
