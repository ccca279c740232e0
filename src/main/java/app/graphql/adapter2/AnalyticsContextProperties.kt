/*
 * Holds the two required strings that AnalyticsContextAdapter reads and writes.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class AnalyticsContextProperties(
  val context: String,
  val fingerprint: String
) : Fragment.Data
