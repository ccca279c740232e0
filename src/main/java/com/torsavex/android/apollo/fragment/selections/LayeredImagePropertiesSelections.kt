/*
 * Describes the fields Apollo reads for a layered image. These are optional alt text, required
 * background and foreground image URLs with optional dark mode variants, and click interactions
 * added through a fragment on HasClickInteractions.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.input.StringType
import com.apollographql.apollo.api.notNull

public object LayeredImagePropertiesSelections {
  /**
   * Unlike the other public lists shown here, this one includes __typename itself, which lets the
   * HasClickInteractions fragment be matched. That fragment adds onClickInteractions only when
   * __typename is one of the seven listed types, LayeredImage among them.
   */
  public val layeredImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "altText",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "backgroundImageDarkModeUrl",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "backgroundImageUrl",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "foregroundImageDarkModeUrl",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "foregroundImageUrl",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HasClickInteractions",
      possibleTypes = listOf(
        "Button",
        "DniButton",
        "LayeredImage",
        "Location",
        "MediaElement",
        "TabLabel",
        "TextSnippet"
      )
    ).selections(HasClickInteractionPropertiesSelections.selections)
    .build()
  )
}
