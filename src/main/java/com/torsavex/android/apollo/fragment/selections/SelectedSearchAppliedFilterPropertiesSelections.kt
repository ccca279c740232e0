/*
 * Describes the selection set of an applied search filter: three required string leaves, with no
 * nested objects or type conditions.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

public object SelectedSearchAppliedFilterPropertiesSelections {
  /**
   * All three fields are non-null strings, so a response must supply each one.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayLabel",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = StringType.stringType.notNull()
    ).build()
  )
}
