/*
 * Converts a polymorphic component between JSON and ComponentProperties. When reading, it first
 * reads only __typename, then passes the same JSON object to the adapter of whichever concrete
 * type that name matches. Parsing relies on rewinding the reader, so each matching adapter reads
 * the object from its first field. Writing mirrors this: __typename goes first, then each non-null
 * type-specific part writes its fields into the same object.
 */
package app.graphql.adapter2

import app.graphql.adapter2.ComponentProperties.OnGeoComponent as RadiusFilter
import app.graphql.adapter2.ComponentProperties.OnKeywordComponent as RadiusOption
import app.graphql.adapter2.ComponentProperties.OnMultiSelectComponent as OptionsFilter
import app.graphql.adapter2.ComponentProperties.OnSingleSelectComponent as SingleValueFilter
import app.graphql.adapter2.ComponentProperties.OnToggleComponent as FeatureFlags
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ComponentAdapter : Adapter<ComponentProperties> {
  /**
   * Only __typename is selected here; every other field is left for the type-specific adapters.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComponentProperties {
    var _typename: String? = null
    // Loops until selectName reports a name outside RESPONSE_NAMES, so _typename keeps the last
    // __typename value read.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException when the object has no __typename, since every type check below
    // needs it.
    checkNotNull(_typename) { "__typename was not found" }
    var onGeoComponent: RadiusFilter? = null
    var onKeywordComponent: RadiusOption? = null
    var onMultiSelectComponent: OptionsFilter? = null
    var onSingleSelectComponent: SingleValueFilter? = null
    var onToggleComponent: FeatureFlags? = null

    // Each check names one distinct type, so for a given _typename at most one of the five parts
    // is filled. For example, "ToggleComponent" sets only onToggleComponent, and a name none of
    // the checks list leaves all five null while still returning a value.
    if (possibleTypes("GeoComponent").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewinds to the start of the object so the adapter also sees the fields already passed
      // while looking for __typename.
      reader.rewind()
      onGeoComponent = RadiusFilterAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("KeywordComponent").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onKeywordComponent = RadiusOptionAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("MultiSelectComponent").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onMultiSelectComponent = OptionsFilterAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("SingleSelectComponent").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onSingleSelectComponent = SingleValueFilterAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("ToggleComponent").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onToggleComponent = FeatureFlagsAdapter.fromJson(reader, customScalarAdapters)
    }
    return ComponentProperties(
      _typename,
      onGeoComponent,
      onKeywordComponent,
      onMultiSelectComponent,
      onSingleSelectComponent,
      onToggleComponent
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComponentProperties,
  ) {
    // There is no beginObject here, so the caller must already have opened the object this writes
    // into.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Null parts are skipped, and each non-null part appends its own fields after __typename in
    // the same object.
    if (value.onGeoComponent != null) {
      RadiusFilterAdapter.toJson(writer, customScalarAdapters, value.onGeoComponent)
    }
    if (value.onKeywordComponent != null) {
      RadiusOptionAdapter.toJson(writer, customScalarAdapters, value.onKeywordComponent)
    }
    if (value.onMultiSelectComponent != null) {
      OptionsFilterAdapter.toJson(writer, customScalarAdapters, value.onMultiSelectComponent)
    }
    if (value.onSingleSelectComponent != null) {
      SingleValueFilterAdapter.toJson(writer, customScalarAdapters, value.onSingleSelectComponent)
    }
    if (value.onToggleComponent != null) {
      FeatureFlagsAdapter.toJson(writer, customScalarAdapters, value.onToggleComponent)
    }
  }
}
