/*
 * Describes, as Apollo compiled selections, the shape of the galleryMedia field. That field is a
 * non-null list of non-null MediaElement objects, and each one is read with __typename plus the
 * MediaElementPropertiesSelections selections, through a fragment on MediaElement.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.MediaElement
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object GalleryElementPropertiesSelections {
  /**
   * Declared before selections because the object initializes its properties from top to bottom;
   * if it were moved below, it would still be null when galleryMedia is built.
   */
  private val mediaElementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaElement",
      possibleTypes = listOf(
        "MediaElement"
      )
    ).selections(MediaElementPropertiesSelections.selections)
    .build()
  )

  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "galleryMedia",
      type = MediaElement.type.notNull().list().notNull()
    ).selections(mediaElementSelections)
    .build()
  )
}
