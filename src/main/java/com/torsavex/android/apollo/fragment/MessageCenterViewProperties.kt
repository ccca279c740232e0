/*
 * Immutable result types for a GraphQL fragment: an optional analytics context, a list of threads
 * and a polling flag, where each thread has its own optional analytics context. Implementing
 * Fragment.Data lets an Apollo adapter build and write these values.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class MessageCenterViewProperties(
  val analyticsContext: AnalyticsContext?,
  val threads: List<Thread>,
  val pollingAllowed: Boolean
) : Fragment.Data {
  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )
  data class Thread(
    val accessibilityDescriptor: String,
    val analyticsContext: AnalyticsContext1?,
    val imageOverlayText: String?,
    val imageUrl: String,
    val lastActivityIndicator: String,
    val recipientId: String,
    val state: String,
    val summaryMessage: String,
    val threadId: String,
    val title: String
  )
  /**
   * Same shape as AnalyticsContext but a distinct type, used only as a thread's analytics context.
   */
  data class AnalyticsContext1(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )
}
