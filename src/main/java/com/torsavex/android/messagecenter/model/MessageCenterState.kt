package com.torsavex.android.messagecenter.model

import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.screenmodel.ScreenModel

sealed class MessageCenterState {
  data object Loading : MessageCenterState()
  data class Success(val model: ScreenModel) : MessageCenterState()
  /**
   * Both fields are nullable: there may be no earlier model, or no dialog.
   */
  data class Error(val lastModel: ScreenModel?, val alertDialogData: AlertDialogData<MessageCenterEvent>?) :
    MessageCenterState()
}
