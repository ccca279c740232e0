/*
 * Holds a Fragment.Data value as immutable data classes. It has top-level strings and flags, an
 * optional analytics part and deal link, a required disclaimer, and messages grouped by date. Each
 * nested wrapper pairs a __typename with the properties object it carries.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment
import com.torsavex.android.apollo.fragment.MessageProperties

data class MessageDetailsContentProperties(
    val analyticsContext: AnalyticsContext?,
    val title: String,
    val subTitle: String,
    val pricingInformation: String,
    val imageOverlayText: String?,
    val caramelDealLink: CaramelDealLink?,
    val imageUrl: String,
    val recipientId: String,
    val threadId: String,
    val maxMessageLength: Int,
    val listingId: String?,
    val threadInactive: Boolean,
    val disclaimer: Disclaimer,
    val messages: List<Message>,
    val sendError: String?
) : Fragment.Data {
    data class AnalyticsContext(
                                val __typename: String,
                                val analyticsContextProperties: AnalyticsContextProperties)

    /**
     * Has the same fields as AnalyticsContext but is a separate type, used here only by
     * OnNavigateButton, so the two are not interchangeable.
     */
    data class AnalyticsContext1(
                                   val __typename: String,
                                   val analyticsContextProperties: AnalyticsContextProperties)

    data class CaramelDealLink(
                               val __typename: String,
                               val onNavigateButton: OnNavigateButton)

    data class Disclaimer(
                          val __typename: String,
                          val disclaimerProperties: DisclaimerProperties)

    /**
     * One entry inside a date group, whose content is held in MessageProperties.
     */
    data class Message1(
                          val __typename: String,
                          val messageProperties: MessageProperties)

    /**
     * Groups messages under one date string.
     */
    data class Message(
        val date: String,
        val messages: List<Message1>
    )

    /**
     * Only actionLabel and buttonAction are required, while actionTarget and analyticsContext may
     * be null.
     */
    data class OnNavigateButton(
        val actionLabel: String,
        val actionTarget: String?,
        val analyticsContext: AnalyticsContext1?,
        val buttonAction: String
    )
}
