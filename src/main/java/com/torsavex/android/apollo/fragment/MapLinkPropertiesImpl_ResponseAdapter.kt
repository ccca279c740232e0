/*
 * Converts the MapLinkProperties fragment between JSON and its Kotlin model in both directions,
 * with one adapter object per nested selection. The top-level adapter reads four named fields and
 * hands the analyticsContext and mapAddress objects to the nested adapters below. Each nested
 * adapter reads a __typename, then passes the same JSON object to the separate
 * AnalyticsContextProperties or MapDisplayProperties fragment adapter. Writing mirrors reading:
 * each adapter emits its own named fields, then lets the fragment adapter add its fields to the
 * same open object.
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

object MapLinkPropertiesImpl_ResponseAdapter {
    object MapLinkProperties : Adapter<com.torsavex.android.apollo.fragment.MapLinkProperties> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.torsavex.android.apollo.fragment.MapLinkProperties {
            // Each slot starts as null, so after the loop a required field that never arrived can
            // be told apart from one that was read.
            var analyticsContext: com.torsavex.android.apollo.fragment.MapLinkProperties.AnalyticsContext? = null
            var displayValue: String? = null
            var `icon`: String? = null
            var mapAddress: com.torsavex.android.apollo.fragment.MapLinkProperties.MapAddress? = null
            // The branch numbers are positions in RESPONSE_NAMES, so reordering that list without
            // reordering these branches would store values in the wrong variables; the loop ends
            // once selectName yields no index from the list.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) wraps the nested adapter so it reads the enclosing JSON object in
                    // buffered form, which lets that adapter rewind it; nullable() turns a JSON
                    // null into a Kotlin null.
                    0 -> analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> displayValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> `icon` = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike analyticsContext, mapAddress has no nullable() wrapper, so a JSON
                    // null here goes straight to the object adapter.
                    3 -> mapAddress = MapAddress.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // analyticsContext may stay null, but the other three are required: for
            // {"displayValue":"Go","icon":"pin"} the loop leaves mapAddress null, and missingField
            // raises an error naming "mapAddress" instead of a model being built.
            return com.torsavex.android.apollo.fragment.MapLinkProperties(
                analyticsContext = analyticsContext,
                displayValue = displayValue ?: missingField(
                    reader,
                    "displayValue"
                ),
                `icon` = `icon` ?: missingField(reader, "icon"),
                mapAddress = mapAddress ?: missingField(reader, "mapAddress")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.MapLinkProperties,
        ) {
            // Fields are written in RESPONSE_NAMES order, and a null analyticsContext is still
            // written under its name as a JSON null.
            writer.name("analyticsContext")
            AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.analyticsContext)
            writer.name("displayValue")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
            writer.name("icon")
            StringAdapter.toJson(writer, customScalarAdapters, value.`icon`)
            writer.name("mapAddress")
            MapAddress.obj(true).toJson(writer, customScalarAdapters, value.mapAddress)
        }

        /**
         * Name table for selectName; the index of each name is its branch number in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "displayValue", "icon",
            "mapAddress")
    }

    object MapAddress : Adapter<com.torsavex.android.apollo.fragment.MapLinkProperties.MapAddress> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.torsavex.android.apollo.fragment.MapLinkProperties.MapAddress {
            var `__typename`: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's own fields
            reader.rewind()
            // Because of the rewind, MapDisplayProperties sees the whole mapAddress object,
            // __typename included, and reads the fields it selects for itself.
            val mapDisplayProperties = MapDisplayPropertiesImpl_ResponseAdapter.MapDisplayProperties.fromJson(reader, customScalarAdapters)

            return com.torsavex.android.apollo.fragment.MapLinkProperties.MapAddress(
                __typename = `__typename` ?: missingField(reader, "__typename"),
                mapDisplayProperties = mapDisplayProperties
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.MapLinkProperties.MapAddress,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call, so the fragment's fields land in the same JSON
            // object right after __typename.
            MapDisplayPropertiesImpl_ResponseAdapter.MapDisplayProperties.toJson(writer,
                customScalarAdapters, value.mapDisplayProperties)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.MapLinkProperties.AnalyticsContext> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.torsavex.android.apollo.fragment.MapLinkProperties.AnalyticsContext {
            var `__typename`: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's own fields
            reader.rewind()
            // After rewinding, the AnalyticsContextProperties adapter reads its own fields from
            // the object whose __typename was just taken.
            val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)

            return com.torsavex.android.apollo.fragment.MapLinkProperties.AnalyticsContext(
                __typename = `__typename` ?: missingField(reader, "__typename"),
                analyticsContextProperties = analyticsContextProperties
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.MapLinkProperties.AnalyticsContext,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
                customScalarAdapters, value.analyticsContextProperties)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
