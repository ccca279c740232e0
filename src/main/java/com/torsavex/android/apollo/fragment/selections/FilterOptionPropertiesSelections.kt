package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString

/**
 * One option within a filter. default, enabled and selected are non-null booleans, and name and
 * value are required strings. hexCode and summary may be null.
 */
internal object FilterOptionPropertiesSelections {
  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("default", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("enabled", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("hexCode", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("selected", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("summary", GraphQLString.type).build(),
      CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
      )
}
