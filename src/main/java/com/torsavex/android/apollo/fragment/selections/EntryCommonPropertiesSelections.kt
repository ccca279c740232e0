/*
 * Lists the fields shared by entry elements in Apollo compiled form: text labels, a key, length
 * limits and three boolean flags.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import app.graphql.input.BooleanScalarType
import app.graphql.input.IntType
import app.graphql.input.StringType

internal object EntryCommonPropertiesSelections {
  /**
   * Only error, heading and hint are nullable. key, maxLength, minLength, required, visible and
   * readonly are declared non-null, so every response must carry them.
   */
  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("error", StringType.stringType).build(),
      CompiledField.Builder("heading", StringType.stringType).build(),
      CompiledField.Builder("hint", StringType.stringType).build(),
      CompiledField.Builder("key", StringType.stringType.notNull()).build(),
      CompiledField.Builder("maxLength", IntType.intType.notNull()).build(),
      CompiledField.Builder("minLength", IntType.intType.notNull()).build(),
      CompiledField.Builder("required", BooleanScalarType.booleanScalarType.notNull()).build(),
      CompiledField.Builder("visible", BooleanScalarType.booleanScalarType.notNull()).build(),
      CompiledField.Builder("readonly", BooleanScalarType.booleanScalarType.notNull()).build(),
      )
}
