/*
 * Declares the selection set for a Dni interaction as Apollo compiled fields: three string fields,
 * each marked non-null, which other selection objects can embed.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

internal object DniInteractionPropertiesSelections {
  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("dniCorrelationData", StringType.stringType.notNull()).build(),
      CompiledField.Builder("fallbackNumber", StringType.stringType.notNull()).build(),
      CompiledField.Builder("listingId", StringType.stringType.notNull()).build(),
      )
}
