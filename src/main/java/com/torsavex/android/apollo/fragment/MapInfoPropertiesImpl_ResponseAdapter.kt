/*
 * Reads and writes the MapInfoProperties fragment as JSON. The top-level adapter picks the
 * optional "address" and "coordinates" fields and hands each to a nested adapter. That adapter
 * reads "__typename", rewinds to the start of the object, and lets AddressProperties or
 * CoordinatesProperties parse the same fields again. On output, each nested adapter writes
 * "__typename" and then the inner fragment's fields into the single object its obj(true) wrapper
 * opens.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MapInfoPropertiesImpl_ResponseAdapter {
  object MapInfoProperties : Adapter<com.torsavex.android.apollo.fragment.MapInfoProperties> {
    /**
     * selectName returns the position in this list, so branch 0 is "address" and branch 1 is
     * "coordinates".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "address",
      "coordinates"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.MapInfoProperties {
      var address: com.torsavex.android.apollo.fragment.MapInfoProperties.Address? = null
      var coordinates: com.torsavex.android.apollo.fragment.MapInfoProperties.Coordinates? = null
      // Keys can come in any order. When selectName reports neither listed name, the loop ends; an
      // absent key leaves its value null, which the constructor accepts for both fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so Address.fromJson can rewind inside it;
          // nullable() maps a JSON null to null.
          0 -> address = com.torsavex.android.apollo.fragment.MapInfoPropertiesImpl_ResponseAdapter.Address
            .obj(true)
            .nullable()
            .fromJson(reader, customScalarAdapters)
          1 -> coordinates = com.torsavex.android.apollo.fragment.MapInfoPropertiesImpl_ResponseAdapter.Coordinates
            .obj(true)
            .nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.MapInfoProperties(
        address = address,
        coordinates = coordinates
      )
    }

    /**
     * Both keys are always written, so a null value appears as "address":null or
     * "coordinates":null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.torsavex.android.apollo.fragment.MapInfoProperties) {
      writer.name("address")
      com.torsavex.android.apollo.fragment.MapInfoPropertiesImpl_ResponseAdapter.Address
        .obj(true)
        .nullable()
        .toJson(writer, customScalarAdapters, value.address)
      writer.name("coordinates")
      com.torsavex.android.apollo.fragment.MapInfoPropertiesImpl_ResponseAdapter.Coordinates
        .obj(true)
        .nullable()
        .toJson(writer, customScalarAdapters, value.coordinates)
    }
  }

  object Address : Adapter<com.torsavex.android.apollo.fragment.MapInfoProperties.Address> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Two passes over one object: for {"__typename":"A", ...} the first pass keeps "A", then after
     * the rewind AddressProperties sees the whole object, "__typename" included.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.MapInfoProperties.Address {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Must run after the rewind, or it would resume where the first pass stopped.
      val addressProperties =
          com.torsavex.android.apollo.fragment.AddressPropertiesImpl_ResponseAdapter.AddressProperties.fromJson(reader, customScalarAdapters)
      // A missing "__typename" fails here, after AddressProperties has already consumed the
      // object.
      return com.torsavex.android.apollo.fragment.MapInfoProperties.Address(
        __typename = __typename ?: missingField(reader, "__typename"),
        addressProperties = addressProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.torsavex.android.apollo.fragment.MapInfoProperties.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.torsavex.android.apollo.fragment.AddressPropertiesImpl_ResponseAdapter.AddressProperties.toJson(writer, customScalarAdapters, value.addressProperties)
    }
  }

  object Coordinates : Adapter<com.torsavex.android.apollo.fragment.MapInfoProperties.Coordinates> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Mirrors Address: the first pass keeps only "__typename", then CoordinatesProperties rereads
     * the rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.MapInfoProperties.Coordinates {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      val coordinatesProperties =
          com.torsavex.android.apollo.fragment.CoordinatesPropertiesImpl_ResponseAdapter.CoordinatesProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.MapInfoProperties.Coordinates(
        __typename = __typename ?: missingField(reader, "__typename"),
        coordinatesProperties = coordinatesProperties
      )
    }

    /**
     * Opens no object itself. The enclosing obj(true) wrapper supplies it, and
     * CoordinatesProperties adds its fields to that same object after "__typename".
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.torsavex.android.apollo.fragment.MapInfoProperties.Coordinates) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.torsavex.android.apollo.fragment.CoordinatesPropertiesImpl_ResponseAdapter.CoordinatesProperties.toJson(writer, customScalarAdapters, value.coordinatesProperties)
    }
  }
}
