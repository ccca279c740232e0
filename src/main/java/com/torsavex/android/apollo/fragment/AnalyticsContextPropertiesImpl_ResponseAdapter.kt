/*
 * Converts analytics context JSON, with a required context and fingerprint string, into
 * app.graphql.adapter2.AnalyticsContextProperties and back. fromJson gathers both values in a
 * name-matching loop and throws through missingField if either never arrived. toJson writes
 * context first, then fingerprint.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AnalyticsContextPropertiesImpl_ResponseAdapter {
    object AnalyticsContextProperties : Adapter<app.graphql.adapter2.AnalyticsContextProperties> {
        /**
         * context maps to index 0 and fingerprint to 1 in the when below, so the two lists must
         * stay aligned.
         */
        val RESPONSE_NAMES: List<String> = listOf("context", "fingerprint")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.adapter2.AnalyticsContextProperties {
            var context: String? = null
            var fingerprint: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> context = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fingerprint = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The context check runs first, so an object missing both names reports context;
            // missingField never returns, which lets both locals pass as non-null to the
            // constructor.
            if (context == null) {
                missingField(reader, "context")
            }
            if (fingerprint == null) {
                missingField(reader, "fingerprint")
            }
            return app.graphql.adapter2.AnalyticsContextProperties(
                context = context,
                fingerprint = fingerprint
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.adapter2.AnalyticsContextProperties) {
            writer.name("context")
            StringAdapter.toJson(writer, customScalarAdapters, value.context)
            writer.name("fingerprint")
            StringAdapter.toJson(writer, customScalarAdapters, value.fingerprint)
        }
    }
}
