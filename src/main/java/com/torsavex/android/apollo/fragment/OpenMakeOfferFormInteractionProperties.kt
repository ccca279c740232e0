/*
 * Holds the four required strings of an open make-offer form interaction.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class OpenMakeOfferFormInteractionProperties(
  val action: String,
  val interactionType: String,
  val target: String,
  val url: String
) : Fragment.Data
