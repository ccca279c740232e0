/*
 * Holds a number entry's typename, optional numeric string and shared entry properties.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class NumberEntryProperties(
  val __typename: String,
  val numericValue: String?,
  val entryCommonProperties: EntryCommonProperties
) : Fragment.Data
