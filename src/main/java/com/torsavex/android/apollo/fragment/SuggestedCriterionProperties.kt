/*
 * Holds one suggested search criterion: its filter key, its display text and its enabled flag.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class SuggestedCriterionProperties(
  val listingSearchFilterInputKey: String,
  val suggestionText: String,
  val enabled: Boolean
) : Fragment.Data
