/*
 * Describes, at runtime, the selection set of a salesperson fragment for the Apollo runtime. It
 * has two nullable strings and four object fields. Each object field selects __typename and then
 * spreads another fragment's selections under a type condition. The private lists must stay above
 * fields, because object properties initialize in declaration order and fields reads them. Any
 * change to TextPropertiesSelections, RatingPropertiesSelections or
 * MediaElementPropertiesSelections changes what this fragment reads.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.MediaElement
import com.torsavex.android.apollo.type.Rating
import com.torsavex.android.apollo.type.Text

public object SalespersonPropertiesSelections {
  /**
   * Selects __typename so the reader can match the response object's type against the Text
   * condition, then applies the Text fragment's fields when it matches.
   */
  private val textSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf("Text")
    ).selections(TextPropertiesSelections.fields).build()
  )

  /**
   * Has the same contents as textSelections but is kept as its own list for position. The two
   * fields differ only in nullability, which is set on the field itself, not here.
   */
  private val positionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf("Text")
    ).selections(TextPropertiesSelections.fields).build()
  )

  /**
   * Unlike the other nested fragments, this one reads RatingPropertiesSelections.selections rather
   * than a property named fields.
   */
  private val ratingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Rating",
      possibleTypes = listOf("Rating")
    ).selections(RatingPropertiesSelections.selections).build()
  )

  private val mediaElementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaElement",
      possibleTypes = listOf("MediaElement")
    ).selections(MediaElementPropertiesSelections.fields).build()
  )

  /**
   * id, value and position are nullable. name, averageRating and image are declared non-null. Only
   * the object fields carry sub-selections; the two strings are leaves.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = Text.type.notNull()
    ).selections(textSelections).build(),
    CompiledField.Builder(
      name = "position",
      type = Text.type
    ).selections(positionSelections).build(),
    CompiledField.Builder(
      name = "averageRating",
      type = Rating.type.notNull()
    ).selections(ratingSelections).build(),
    CompiledField.Builder(
      name = "image",
      type = MediaElement.type.notNull()
    ).selections(mediaElementSelections).build()
  )
}
