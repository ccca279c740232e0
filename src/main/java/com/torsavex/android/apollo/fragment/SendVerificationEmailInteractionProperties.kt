/*
 * Fragment data holding only a required interactionType string, nothing else.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class SendVerificationEmailInteractionProperties(
  val interactionType: String,
) : Fragment.Data
