package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.Optional

/**
 * Inputs for fetching the make offer message form.
 *
 * @param listingId : Optional of String
 * @param threadId : String
 */
data class FetchMakeOfferMessageFormInputs(
  val listingId: Optional<String?>,
  val threadId: String
)
