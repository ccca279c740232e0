/*
 * Text snippet fragment: required typename, text, font color and style, plus click interaction
 * fields.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class TextSnippetProperties(
  val __typename: String,
  val text: String,
  val fontColor: String,
  val textStyle: String,
  val hasClickInteractionProperties: HasClickInteractionProperties
) : Fragment.Data
