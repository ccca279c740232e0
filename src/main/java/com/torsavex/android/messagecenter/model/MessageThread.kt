/*
 * Holds the display data for one conversation thread in a list. It includes its read state,
 * preview text, image, and whether it is currently selected.
 */
package com.torsavex.android.messagecenter.model

import android.net.Uri
import com.torsavex.android.analytics.ExternalAnalyticsContext

data class MessageThread(
    val threadId: String,
    val title: String,
    val accessibilityDescriptor: String,
    val state: State,
    val summaryMessage: String,
    val imageOverlayText: String?,
    val imageUrl: Uri?,
    val recipientId: String,
    val lastActivityIndicator: String,
    val externalAnalyticsContext: ExternalAnalyticsContext?,
    val selected: Boolean,
) {
    /**
     * Each state carries a lowercase string value; for example, UNREAD maps to "unread".
     */
    enum class State(
        val state: String,
    ) {
        READ("read"),
        UNREAD("unread"),
        INACTIVE("inactive"),
    }
}
