/*
 * Reads and writes the JSON response of VehicleDetailsViewQuery, whose vehicleDetailsView field
 * can hold either of two object types. Data reads that field and passes its buffered object to
 * VehicleDetailsView. VehicleDetailsView reads __typename, checks it against each inline
 * fragment's type condition, and for each match rewinds and calls OnVehicleDetailsView or
 * OnBaseFullscreenPrompt. Each of those reads __typename again, rewinds once more, and lets its
 * fragment adapter read the same object. Writing follows the same nesting and puts every field
 * into one flat JSON object.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.torsavex.android.apollo.VehicleDetailsViewQuery
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.PromptAdapter
import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import com.torsavex.android.apollo.fragment.VehicleDetailsViewPropertiesImpl_ResponseAdapter

object VehicleDetailsViewQuery_ResponseAdapter {
  object Data : Adapter<com.torsavex.android.apollo.VehicleDetailsViewQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDetailsViewQuery.Data {
      var vehicleDetailsView: VehicleDetailsViewQuery.VehicleDetailsView? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the vehicleDetailsView object, and the several rewinds below depend
          // on that. nullable() lets the server return null for the field.
          0 -> vehicleDetailsView = VehicleDetailsView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VehicleDetailsViewQuery.Data(
        vehicleDetailsView = vehicleDetailsView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VehicleDetailsViewQuery.Data,
    ) {
      writer.name("vehicleDetailsView")
      VehicleDetailsView.obj(true).nullable().toJson(writer, customScalarAdapters, value.vehicleDetailsView)
    }

    val RESPONSE_NAMES: List<String> = listOf("vehicleDetailsView")
  }

  /**
   * Inline-fragment adapter for the BaseFullscreenPrompt case. VehicleDetailsView calls it only
   * after that type condition has matched, with the reader rewound to the object's start.
   */
  object OnBaseFullscreenPrompt : Adapter<VehicleDetailsViewQuery.OnBaseFullscreenPrompt> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDetailsViewQuery.OnBaseFullscreenPrompt {
      var __typename: String? = null
      var baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment's fields from the start of the same object
      reader.rewind()
      // PromptAdapter reads the prompt fields from the same object, so the result holds both the
      // typename and the fragment.
      baseFullscreenPromptProperties = PromptAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename throws through missingField rather than producing a partial object.
      return VehicleDetailsViewQuery.OnBaseFullscreenPrompt(
        __typename = __typename ?: missingField(reader, "__typename"),
        baseFullscreenPromptProperties = baseFullscreenPromptProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VehicleDetailsViewQuery.OnBaseFullscreenPrompt,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The prompt fields are written into the same object after __typename, without a nested key.
      PromptAdapter.toJson(writer, customScalarAdapters, value.baseFullscreenPromptProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Inline-fragment adapter for the VehicleDetailsView case. It is built the same way as
   * OnBaseFullscreenPrompt but delegates to the VehicleDetailsViewProperties fragment adapter.
   */
  object OnVehicleDetailsView : Adapter<VehicleDetailsViewQuery.OnVehicleDetailsView> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDetailsViewQuery.OnVehicleDetailsView {
      var __typename: String? = null
      var vehicleDetailsViewProperties: VehicleDetailsViewProperties? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment's fields from the start of the same object
      reader.rewind()
      // After the rewind, the fragment adapter sees every key of the object, including the keys
      // this loop skipped.
      vehicleDetailsViewProperties = VehicleDetailsViewPropertiesImpl_ResponseAdapter.VehicleDetailsViewProperties.fromJson(reader, customScalarAdapters)
      return VehicleDetailsViewQuery.OnVehicleDetailsView(
        __typename = __typename ?: missingField(reader, "__typename"),
        vehicleDetailsViewProperties = vehicleDetailsViewProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VehicleDetailsViewQuery.OnVehicleDetailsView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object.
      VehicleDetailsViewPropertiesImpl_ResponseAdapter.VehicleDetailsViewProperties.toJson(writer, customScalarAdapters, value.vehicleDetailsViewProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Adapter for the vehicleDetailsView object itself. It decides from __typename which inline
   * fragments apply.
   */
  object VehicleDetailsView : Adapter<VehicleDetailsViewQuery.VehicleDetailsView> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDetailsViewQuery.VehicleDetailsView {
      var __typename: String? = null
      var onVehicleDetailsView: VehicleDetailsViewQuery.OnVehicleDetailsView? = null
      var onBaseFullscreenPrompt: VehicleDetailsViewQuery.OnBaseFullscreenPrompt? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither condition can be evaluated without the typename, so its absence throws
      // IllegalStateException here.
      check(__typename != null) { "__typename was not found" }
      // Each inline fragment is only read when the typename satisfies its type condition
      if (possibleTypes("VehicleDetailsView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is needed because the typename scan has already advanced the reader. Without
        // it, the inline-fragment adapter would start in the middle of the object.
        reader.rewind()
        onVehicleDetailsView = OnVehicleDetailsView.fromJson(reader, customScalarAdapters)
      }

      // This condition is tested separately from the first one. With __typename
      // "VehicleDetailsView", only onVehicleDetailsView is filled and onBaseFullscreenPrompt stays
      // null. A typename matching neither leaves both null.
      if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBaseFullscreenPrompt = OnBaseFullscreenPrompt.fromJson(reader, customScalarAdapters)
      }

      return VehicleDetailsViewQuery.VehicleDetailsView(
        __typename = __typename,
        onVehicleDetailsView = onVehicleDetailsView,
        onBaseFullscreenPrompt = onBaseFullscreenPrompt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VehicleDetailsViewQuery.VehicleDetailsView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the matched fragments are written, and each one adds its fields to the same object
      // after __typename.
      if (value.onVehicleDetailsView != null) {
        OnVehicleDetailsView.toJson(writer, customScalarAdapters, value.onVehicleDetailsView)
      }
      if (value.onBaseFullscreenPrompt != null) {
        OnBaseFullscreenPrompt.toJson(writer, customScalarAdapters, value.onBaseFullscreenPrompt)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
