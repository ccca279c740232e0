/*
 * Sealed message contract: each variant exposes a body and nullable delivery details.
 */
package com.torsavex.android.messagecenter.model

sealed interface DirectMessage {
  val body: String
  val deliveryDetails: String?
}
