/*
 * Models the three states of the thread detail screen: loading, a loaded ScreenModel, or an error
 * that may keep the last model and a dialog typed to MessageThreadDetailEvent.
 */
package com.torsavex.android.messagethread.model

import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.screenmodel.ScreenModel

sealed class MessageThreadDetailState {
  data object Loading : MessageThreadDetailState()

  data class Success(
    val model: ScreenModel,
    val shouldScrollToBottom: Boolean = false,
  ) : MessageThreadDetailState()

  data class Error(
    val lastModel: ScreenModel?,
    val alertDialogData: AlertDialogData<MessageThreadDetailEvent>?,
  ) : MessageThreadDetailState()
}
