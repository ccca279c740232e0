package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLString

/**
 * All three fields are declared non-null, so none is optional in this selection.
 */
internal object DniInteractionPropertiesSelections {
  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("dniCorrelationData", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("fallbackNumber", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("listingId", GraphQLString.type.notNull()).build(),
      )
}
