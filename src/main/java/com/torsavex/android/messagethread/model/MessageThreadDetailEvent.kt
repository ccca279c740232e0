package com.torsavex.android.messagethread.model

import com.torsavex.android.screenmodel.ButtonAction

/**
 * The objects carry no data; the data classes carry the text or button action.
 */
sealed class MessageThreadDetailEvent {
  data object GoBack : MessageThreadDetailEvent()
  data object Refresh : MessageThreadDetailEvent()
  data object DismissErrorDialog : MessageThreadDetailEvent()

  data class SendMessage(val message: String) : MessageThreadDetailEvent()
  data class ButtonEvent(val action: ButtonAction) : MessageThreadDetailEvent()
}
