package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.MediaElement

/**
 * Selection set for a gallery element. Each galleryMedia entry is read through the MediaElement
 * properties fragment.
 */
public object GalleryElementPropertiesSelections {
  /**
   * __typename is selected first so each returned element can be matched against possibleTypes
   * before the fragment's fields are applied.
   */
  private val mediaElementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "MediaElement",
      possibleTypes = listOf(
        "MediaElement"
      )
    ).b(MediaElementPropertiesSelections.selections)
    .a()
  )

  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "galleryMedia",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(MediaElement.type)))
    ).e(mediaElementSelections)
    .c()
  )
}
