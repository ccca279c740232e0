package com.torsavex.android.messagecenter.model

/**
 * Sealed, so any subclasses must live in this package and module.
 */
sealed class MessageCenterHost {
  /**
   * Threads are selected: the host shows the selection menu and the count.
   */
  data class ShowSelectedMenu(val count: Int) : MessageCenterHost()

  data object HideSelectedMenu : MessageCenterHost()
}
