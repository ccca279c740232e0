/*
 * Lists the inputs and callbacks that the message thread detail screen can raise, as a sealed type
 * so a when over it can be exhaustive. Events without data are singleton objects, and the others
 * carry what their handling needs.
 */
package com.torsavex.android.messagethread.model

import com.torsavex.android.screenmodel.ButtonAction
import kotlinx.collections.immutable.ImmutableList

sealed class MessageThreadDetailEvent {
  data object GoBack : MessageThreadDetailEvent()
  data object Refresh : MessageThreadDetailEvent()
  data object DismissErrorDialog : MessageThreadDetailEvent()
  data object CloseOfferMessageForm : MessageThreadDetailEvent()

  data class SendMessage(val message: String) : MessageThreadDetailEvent()
  data class ButtonEvent(val action: ButtonAction) : MessageThreadDetailEvent()
  data class ViewListing(val listingId: String) : MessageThreadDetailEvent()
  /**
   * listingId may be null, but threadId is always required.
   */
  data class OfferMessageSuccess(val listingId: String?, val threadId: String) : MessageThreadDetailEvent()
  data class InteractionEvent(val interactions: ImmutableList<Any>) : MessageThreadDetailEvent()
}
