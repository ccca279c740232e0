/*
 * Holds dialog text as Int values, with optional message, confirm text and events.
 */
package messagedetail

data class AlertDialogData(
    val title: Int,
    val message: Int?,
    val dismissButtonText: Int,
    val confirmButtonText: Int?,
    val onDismissEvent: Any?,
    val onConfirmEvent: Any?,
)
