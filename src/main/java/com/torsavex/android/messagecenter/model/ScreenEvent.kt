/*
 * Lists the events the message center screen sends to its view model. Eleven of them are objects
 * that carry no data. The other three carry the dialog action that was pressed, or the thread that
 * was opened or deleted.
 */
package com.torsavex.android.messagecenter.model

import messagedetail.Action

/**
 * What the message center screen sends to MessageCenterViewModel.handleEvent.
 */
internal sealed class ScreenEvent {
    data object Started : ScreenEvent()
    data object RefreshRequested : ScreenEvent()
    data object NavigateBack : ScreenEvent()
    data object DismissErrorDialog : ScreenEvent()
    data object DialogDismissed : ScreenEvent()
    data object MarkEventsShown : ScreenEvent()
    data object ClearCurrentEvent : ScreenEvent()
    data object ClearSelection : ScreenEvent()
    data object BlockSelected : ScreenEvent()
    data object ReportMenuItemSelected : ScreenEvent()
    data object ReportSelected : ScreenEvent()
    /**
     * Carries the action of the button pressed in the open dialog.
     */
    data class DialogButtonPressed(val action: Action) : ScreenEvent()
    data class ThreadOpened(val thread: MessageThread) : ScreenEvent()
    data class ThreadDeleted(val thread: MessageThread) : ScreenEvent()
}
