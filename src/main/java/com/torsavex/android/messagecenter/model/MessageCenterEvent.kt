/*
 * User actions on the message center: opening a thread by its ID, going back, pressing a button
 * action, refreshing, or dismissing the error dialog.
 */
package com.torsavex.android.messagecenter.model

import com.torsavex.android.screenmodel.ButtonAction

sealed class MessageCenterEvent {
  data class GoToMessageThreadDetail(val threadId: String) : MessageCenterEvent()
  data object GoBack : MessageCenterEvent()
  data class ButtonEvent(val action: ButtonAction) : MessageCenterEvent()
  data object Refresh : MessageCenterEvent()
  data object DismissErrorDialog : MessageCenterEvent()
}
