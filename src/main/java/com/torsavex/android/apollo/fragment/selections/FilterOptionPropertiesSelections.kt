/*
 * Lists the Apollo compiled fields of one filter option: its name and value, an optional hex code
 * and summary, and three state flags.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import app.graphql.input.BooleanScalarType
import app.graphql.input.StringType

internal object FilterOptionPropertiesSelections {
  /**
   * hexCode and summary are the only nullable fields. default, enabled and selected are non-null
   * booleans, and name and value are non-null strings.
   */
  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("default", BooleanScalarType.booleanScalarType.notNull()).build(),
      CompiledField.Builder("enabled", BooleanScalarType.booleanScalarType.notNull()).build(),
      CompiledField.Builder("hexCode", StringType.stringType).build(),
      CompiledField.Builder("name", StringType.stringType.notNull()).build(),
      CompiledField.Builder("selected", BooleanScalarType.booleanScalarType.notNull()).build(),
      CompiledField.Builder("summary", StringType.stringType).build(),
      CompiledField.Builder("value", StringType.stringType.notNull()).build(),
      )
}
