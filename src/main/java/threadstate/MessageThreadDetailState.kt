/*
 * The screen is in one of three states: Loading, Success with content plus an optional alert and
 * form model, or Error, whose model and alert may both be null.
 */
package threadstate

import messagedetail.AlertDialogData
import messagedetail.DialogContentModel

/**
 * State of the message thread detail screen.
 */
sealed class MessageThreadDetailState {
    data object Loading : MessageThreadDetailState()

    data class Success(
        val model: DialogContentModel,
        val alert: AlertDialogData? = null,
        val formModel: DialogContentModel? = null,
    ) : MessageThreadDetailState()

    data class Error(
        val model: DialogContentModel?,
        val alert: AlertDialogData?,
    ) : MessageThreadDetailState()
}
