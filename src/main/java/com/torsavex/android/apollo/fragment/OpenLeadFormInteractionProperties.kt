/*
 * Holds the action and interaction type of an open lead form interaction.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class OpenLeadFormInteractionProperties(
  val action: String,
  val interactionType: String
) : Fragment.Data
