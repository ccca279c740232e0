/*
 * Describes the description list fragment: one aliased items field whose entries each select a
 * label string and a non-null list of non-null value strings.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.DescriptionItem
import app.graphql.input.StringType

internal object DescriptionListPropertiesSelections {
  private val itemFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "label",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = StringType.stringType.notNull().list().notNull()
    ).build()
  )

  /**
   * Because of the alias, the response key is descriptionListPropertiesItems while the schema
   * field is items, so readers of the response look up the alias.
   */
  public val descriptionListSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "items",
      type = DescriptionItem.type.notNull().list().notNull()
    ).alias("descriptionListPropertiesItems")
    .selections(
      itemFields
    ).build()
  )
}
