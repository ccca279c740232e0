/*
 * Declares the one field read for the DeviceInsightsProperties fragment: key, a non-null String.
 * The list is exposed as fields, not selections, so callers must use that name.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * fragment DeviceInsightsProperties on DeviceInsights { key }
 */
object DeviceInsightsPropertiesSelections {
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", StringType.stringType.notNull()).build()
  )
}
