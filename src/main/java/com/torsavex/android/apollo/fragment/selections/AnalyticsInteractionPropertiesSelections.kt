/*
 * Declares the one field read for the AnalyticsInteractionProperties fragment: payload, a non-null
 * String with no arguments and no nested selections.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }
 */
object AnalyticsInteractionPropertiesSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("payload", StringType.stringType.notNull()).build()
  )
}
