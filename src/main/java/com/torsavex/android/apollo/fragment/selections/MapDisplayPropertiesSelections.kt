/*
 * Builds the compiled selection tree for a map display: a nullable analytics context and a
 * non-null info object. The info list wraps address and coordinates, each spread from its own
 * Selections object. It must be initialized before __root reads it. MapLinkPropertiesSelections
 * reuses __root, so changes here also change what a map link selects.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.Address
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.MapInfo

/**
 * Selections of the MapDisplayProperties fragment: its analytics context and its info (the address and
 * coordinates, as MapInfoProperties selects them).
 */
internal object MapDisplayPropertiesSelections {
  /**
   * Private helper: __typename, then a fragment whose type condition and single possible type are
   * the given name, holding fields.
   */
  private fun spread(type: String, fields: List<CompiledSelection>): List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder(type, listOf(type)).selections(fields).build()
  )

  /**
   * Both address and coordinates are nullable. coordinates builds its ObjectType inline from the
   * name Coordinates, while address uses Address.type.
   */
  private val __info: List<CompiledSelection> = spread("MapInfo", listOf(
    CompiledField.Builder("address", Address.type).selections(spread("Address", AddressPropertiesSelections.getFields())).build(),
    CompiledField.Builder("coordinates", ObjectType.Builder("Coordinates").build()).selections(spread("Coordinates", CoordinatesPropertiesSelections.getFields())).build()
  ))

  /**
   * Only info is non-null here. analyticsContext stays nullable, like the other analyticsContext
   * fields in this package.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("analyticsContext", AnalyticsContext.type).selections(spread("AnalyticsContext", AnalyticsContextPropertiesSelections.fields)).build(),
    CompiledField.Builder("info", MapInfo.type.notNull()).selections(__info).build()
  )
}
