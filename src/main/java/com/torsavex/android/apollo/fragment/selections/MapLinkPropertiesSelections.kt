/*
 * Builds the compiled selection tree for a map link: two non-null Strings, a nullable analytics
 * context and a non-null map address. The map address reuses the whole map display tree from
 * MapDisplayPropertiesSelections.__root, which initializes that object on first access.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.MapDisplay

/**
 * Selections of the MapLinkProperties fragment: the link's text and icon, its analytics context and the
 * map address it opens.
 */
internal object MapLinkPropertiesSelections {
  private fun spread(type: String, fields: List<CompiledSelection>): List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder(type, listOf(type)).selections(fields).build()
  )

  /**
   * mapAddress wraps MapDisplayPropertiesSelections.__root in spread("MapDisplay", ...). Any field
   * added to the map display fragment therefore appears here too, under an extra __typename.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("analyticsContext", AnalyticsContext.type).selections(spread("AnalyticsContext", AnalyticsContextPropertiesSelections.fields)).build(),
    CompiledField.Builder("displayValue", StringType.stringType.notNull()).build(),
    CompiledField.Builder("icon", StringType.stringType.notNull()).build(),
    CompiledField.Builder("mapAddress", MapDisplay.type.notNull()).selections(spread("MapDisplay", MapDisplayPropertiesSelections.__root)).build()
  )
}
