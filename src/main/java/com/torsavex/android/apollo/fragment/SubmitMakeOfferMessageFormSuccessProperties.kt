/*
 * Fragment data with a required threadId and a listingId that may be null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class SubmitMakeOfferMessageFormSuccessProperties(
  val listingId: String?,
  val threadId: String,
) : Fragment.Data
