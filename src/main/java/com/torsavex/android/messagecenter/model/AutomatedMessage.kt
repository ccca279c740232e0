/*
 * A direct message variant holding a body and optional delivery details.
 */
package com.torsavex.android.messagecenter.model

data class AutomatedMessage(override val body: String, override val deliveryDetails: String?) : DirectMessage
