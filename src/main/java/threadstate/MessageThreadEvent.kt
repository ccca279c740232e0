/*
 * Lists every action and dialog result the thread screen can send. Most are objects with no data,
 * while SendMessage, ButtonClicked and ViewListing carry the text, action or href they need.
 */
package threadstate

import messagedetail.Action

/**
 * Events of the message thread detail screen.
 */
sealed class MessageThreadEvent {
    data object NavigateBack : MessageThreadEvent()
    data object DismissErrorDialog : MessageThreadEvent()
    data object Refresh : MessageThreadEvent()
    data class SendMessage(val message: String) : MessageThreadEvent()
    data class ButtonClicked(val action: Action) : MessageThreadEvent()
    data class ViewListing(val href: String) : MessageThreadEvent()
    data object ResetSendState : MessageThreadEvent()
    /**
     * Picking the menu item is a separate event from BlockUser.
     */
    data object BlockUserMenuItemSelected : MessageThreadEvent()
    data object BlockUser : MessageThreadEvent()
    data object ReportUserMenuItemSelected : MessageThreadEvent()
    data object SubmitReport : MessageThreadEvent()
    data object CloseForm : MessageThreadEvent()
    data object DismissAlert : MessageThreadEvent()
}
