/*
 * Reads and writes the analytics interaction fragment, which carries a single payload string.
 * fromJson requires payload to be present and throws through missingField otherwise; toJson writes
 * it back under the same name.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AnalyticsInteractionPropertiesImpl_ResponseAdapter {
    object AnalyticsInteractionProperties : Adapter<com.torsavex.android.apollo.fragment.AnalyticsInteractionProperties> {
        val RESPONSE_NAMES: List<String> = listOf("payload")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.AnalyticsInteractionProperties {
            var payload: String? = null
            // Any index other than 0 ends the loop; a repeated payload name leaves the last value
            // read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> payload = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (payload == null) {
                missingField(reader, "payload")
            }
            return com.torsavex.android.apollo.fragment.AnalyticsInteractionProperties(
                payload = payload
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.AnalyticsInteractionProperties) {
            writer.name("payload")
            // The nullable string adapter writes a JSON null if it is given null; reading goes
            // through StringAdapter and missingField, which require a value.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.payload)
        }
    }
}
