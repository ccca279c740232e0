/*
 * Holds the list of text snippets, each pairing a typename with its snippet fragment fields.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class TextProperties(
  val textSnippets: List<TextSnippet>
) : Fragment.Data {
  data class TextSnippet(
    val __typename: String,
    val textSnippetProperties: TextSnippetProperties
  )
}
