/*
 * Declares the one field read for the UndefinedInteractionProperties fragment: only the non-null
 * __typename String, with no other fields or fragments.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * fragment UndefinedInteractionProperties on Interaction { __typename }
 */
object UndefinedInteractionPropertiesSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build()
  )
}
