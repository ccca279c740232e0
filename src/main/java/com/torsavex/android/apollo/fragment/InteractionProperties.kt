/*
 * Holds an interaction's __typename plus one property group per concrete type;
 * undefinedInteractionProperties is always set, and each other group is filled only when
 * __typename matches its type.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class InteractionProperties(
  val __typename: String,
  val navigateInteractionProperties: NavigateInteractionProperties?,
  val analyticsInteractionProperties: AnalyticsInteractionProperties?,
  val undefinedInteractionProperties: UndefinedInteractionProperties,
  val dniInteractionProperties: DniInteractionProperties?,
  val openLeadFormInteractionProperties: OpenLeadFormInteractionProperties?,
  val openMakeOfferFormInteractionProperties: OpenMakeOfferFormInteractionProperties?,
  val sendVerificationEmailInteractionProperties: SendVerificationEmailInteractionProperties?
) : Fragment.Data
