/*
 * Holds what the thread detail screen draws for one thread: dated message groups, disclaimer,
 * image, pricing and limits. As a DialogContentModel it can be a screen state's model, and as a
 * SessionProvider it hands on its analytics context.
 */
package messages

import android.net.Uri
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.SessionProvider
import messagedetail.Action
import messagedetail.DialogContentModel

/**
 * One message thread as the thread detail screen shows it.
 */
data class MessageThreadDetail(
    val imageOverlayText: String?,
    val imageUrl: Uri?,
    val maxMessageLength: Int,
    val messages: List<MessageGroup>,
    val pricingInformation: String,
    val dealMessage: Action.Navigate?,
    val recipientId: String,
    val subTitle: String,
    val threadId: String,
    val title: String,
    val listingId: String?,
    val sendError: String?,
    val disclaimer: MessageDisclaimer,
    val isThreadInactive: Boolean,
    val analyticsContext: ExternalAnalyticsContext?,
) : DialogContentModel, SessionProvider {
    /**
     * Returns the thread's own analytics context, which is null when the thread has none.
     */
    override fun getSession(): ExternalAnalyticsContext? = analyticsContext
}
