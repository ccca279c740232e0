package com.torsavex.android.messagecenter.model

import com.torsavex.android.screenmodel.ScreenModel

/**
 * Implements ScreenModel so MessageCenterState.Success can hold the thread list directly.
 */
data class MessageThreadModel(val threads: List<MessageThread>) : ScreenModel
