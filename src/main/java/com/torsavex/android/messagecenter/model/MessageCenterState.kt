package com.torsavex.android.messagecenter.model

import messagedetail.AlertDialogData
import messagedetail.DialogContentModel

sealed class MessageCenterState {
  data object Loading : MessageCenterState()
  /**
   * The dialog and the form sheet shown over the model, when there are any.
   */
  data class Success(
    val model: DialogContentModel,
    val dialogContent: AlertDialogData? = null,
    val formContent: DialogContentModel? = null,
  ) : MessageCenterState() {
    val isRefreshing: Boolean get() = (model as? MessageThreadModel)?.isRefreshing == true
  }
  /**
   * Both fields are nullable: there may be no earlier model, or no dialog.
   */
  data class Error(val lastModel: DialogContentModel?, val alertDialogData: AlertDialogData?) :
    MessageCenterState()
}
