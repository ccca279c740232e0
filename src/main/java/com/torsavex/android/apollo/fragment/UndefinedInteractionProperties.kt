/*
 * Fragment data that keeps only the object's __typename and no other fields.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class UndefinedInteractionProperties(
  val __typename: String,
) : Fragment.Data
