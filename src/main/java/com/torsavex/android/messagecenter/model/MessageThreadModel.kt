/*
 * Holds the thread list for the message center screen, with an optional analytics context and a
 * refresh flag that MessageCenterState.Success reads when this is its model.
 */
package com.torsavex.android.messagecenter.model

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.SessionProvider
import com.torsavex.android.screenmodel.ScreenModel
import messagedetail.DialogContentModel

data class MessageThreadModel(
    val threads: List<MessageThread>,
    val analyticsContext: ExternalAnalyticsContext? = null,
    val isRefreshing: Boolean = false,
) : ScreenModel, DialogContentModel, SessionProvider {
    /**
     * Returns the stored analytics context as the session, or null when none was given.
     */
    override fun getSession(): ExternalAnalyticsContext? = analyticsContext
}
