/*
 * Holds a text entry's typename, optional text value and shared entry fields.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class TextEntryProperties(
  val __typename: String,
  val textValue: String?,
  val entryCommonProperties: EntryCommonProperties
) : Fragment.Data
