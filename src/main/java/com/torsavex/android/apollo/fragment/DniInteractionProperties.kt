/*
 * Fragment data holding three required strings: dniCorrelationData, fallbackNumber and listingId.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class DniInteractionProperties(
  val dniCorrelationData: String,
  val fallbackNumber: String,
  val listingId: String,
) : Fragment.Data
