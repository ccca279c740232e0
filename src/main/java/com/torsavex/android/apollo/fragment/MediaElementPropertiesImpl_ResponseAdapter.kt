/*
 * Converts the MediaElementProperties fragment between JSON and its Kotlin model. The outer
 * adapter reads six named fields in one pass. It then rewinds the same JSON object so the
 * HasClickInteractionProperties fragment adapter can pick out its own fields. The nested
 * AnalyticsContext adapter uses the same rewind pattern to fill AnalyticsContextProperties. On
 * output each adapter writes its named fields and then lets the fragment adapter add its fields to
 * the same object, so reading and writing stay symmetric.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MediaElementPropertiesImpl_ResponseAdapter {
    object MediaElementProperties : Adapter<com.torsavex.android.apollo.fragment.MediaElementProperties> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.torsavex.android.apollo.fragment.MediaElementProperties {
            // Six slots start as null; which of them are still null after the loop decides between
            // building a model and a missingField error.
            var `__typename`: String? = null
            var altText: String? = null
            var analyticsContext: com.torsavex.android.apollo.fragment.MediaElementProperties.AnalyticsContext? = null
            var type: String? = null
            var url: String? = null
            var darkModeUrl: String? = null
            // Branch numbers equal positions in RESPONSE_NAMES, so the two must change together.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                    // altText and darkModeUrl go through NullableStringAdapter, so a JSON null or
                    // an absent key both leave them null, and neither is checked afterwards.
                    1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) reads the nested object in buffered form so the inner adapter's
                    // rewind works, and nullable() allows the whole analyticsContext to be JSON
                    // null.
                    2 -> analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> darkModeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's own fields
            reader.rewind()
            // This must follow the loop and the rewind: the fragment adapter re-reads the media
            // element object from its start, including keys already consumed above, and picks out
            // the fields it selects.
            val hasClickInteractionProperties = HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.fromJson(reader, customScalarAdapters)

            // For {"__typename":"Image","type":"img"} url stays null, so missingField raises an
            // error for "url" before any model is built; with url present, altText and darkModeUrl
            // simply stay null.
            return com.torsavex.android.apollo.fragment.MediaElementProperties(
                __typename = `__typename` ?: missingField(reader, "__typename"),
                altText = altText,
                analyticsContext = analyticsContext,
                type = type ?: missingField(reader, "type"),
                url = url ?: missingField(reader, "url"),
                darkModeUrl = darkModeUrl,
                hasClickInteractionProperties = hasClickInteractionProperties
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.MediaElementProperties,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("altText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
            writer.name("analyticsContext")
            AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("darkModeUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.darkModeUrl)
            // Written with no preceding name, so the click-interaction fields join the media
            // element object after darkModeUrl instead of forming a nested object.
            HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.toJson(writer, customScalarAdapters, value.hasClickInteractionProperties)
        }

        /**
         * Name table for selectName; its order fixes the branch numbers in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "altText", "analyticsContext", "type",
            "url", "darkModeUrl")
    }

    /**
     * Reads the analyticsContext object: first its __typename, then, after rewinding, the
     * AnalyticsContextProperties fragment from that same object.
     */
    object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.MediaElementProperties.AnalyticsContext> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.torsavex.android.apollo.fragment.MediaElementProperties.AnalyticsContext {
            var `__typename`: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's own fields
            reader.rewind()
            val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)

            return com.torsavex.android.apollo.fragment.MediaElementProperties.AnalyticsContext(
                __typename = `__typename` ?: missingField(reader, "__typename"),
                analyticsContextProperties = analyticsContextProperties
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.MediaElementProperties.AnalyticsContext,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
                customScalarAdapters, value.analyticsContextProperties)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
