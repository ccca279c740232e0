package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString

/**
 * Fields shared by entry inputs. key, both length bounds and the three flags are always present.
 * error, heading and hint may be null and must be handled as absent.
 */
internal object EntryCommonPropertiesSelections {
  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("error", GraphQLString.type).build(),
      CompiledField.Builder("heading", GraphQLString.type).build(),
      CompiledField.Builder("hint", GraphQLString.type).build(),
      CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("maxLength", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("minLength", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("required", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("visible", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("readonly", GraphQLBoolean.type.notNull()).build(),
      )
}
