/*
 * Declares the one field read for the NavigateInteractionProperties fragment: destination, a
 * non-null String with no arguments or nested selections.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * fragment NavigateInteractionProperties on NavigateInteraction { destination }
 */
object NavigateInteractionPropertiesSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("destination", StringType.stringType.notNull()).build()
  )
}
