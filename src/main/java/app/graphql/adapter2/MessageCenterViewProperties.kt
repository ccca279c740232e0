/*
 * Holds the data of a fragment as data classes with read-only properties: an optional analytics
 * context and a list of threads, each thread carrying its own optional context and display fields.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

public data class MessageCenterViewProperties(
  public val analyticsContext: AnalyticsContext?,
  public val threads: List<Thread>
) : Fragment.Data {
  public data class AnalyticsContext(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties
  )

  /**
   * Has the same fields as AnalyticsContext but is a distinct type, used for each Thread's context
   * rather than the top-level one.
   */
  public data class AnalyticsContext1(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties
  )

  public data class Thread(
    public val accessibilityDescriptor: String,
    public val analyticsContext: AnalyticsContext1?,
    public val imageOverlayText: String?,
    public val imageUrl: String,
    public val lastActivityIndicator: String,
    public val recipientId: String,
    public val state: String,
    public val summaryMessage: String,
    public val threadId: String,
    public val title: String
  )
}
