/*
 * Holds fragment data with three optional fields, including an untyped submittedAt value.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class LeadProperties(
  val listingId: String?,
  val submittedAt: Any?,
  val submittedAtDisplay: String?
) : Fragment.Data
