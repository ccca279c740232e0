/*
 * Holds a layered image's background and foreground URLs, with optional dark-mode variants and alt
 * text, plus its click-interaction properties.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class LayeredImageProperties(
  val __typename: String,
  val altText: String?,
  val backgroundImageDarkModeUrl: String?,
  val backgroundImageUrl: String,
  val foregroundImageDarkModeUrl: String?,
  val foregroundImageUrl: String,
  val hasClickInteractionProperties: HasClickInteractionProperties
) : Fragment.Data
