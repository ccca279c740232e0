/*
 * Converts a LeadProperties to and from JSON. fromJson reads the current object's names into three
 * locals and builds the value once the name selector returns anything other than 0, 1 or 2, while
 * toJson writes the three name/value pairs in the order of RESPONSE_NAMES.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object LeadPropertiesImpl_ResponseAdapter {

    object LeadProperties : Adapter<com.torsavex.android.apollo.fragment.LeadProperties> {
        /**
         * Order matters: indexes 0, 1 and 2 select listingId, submittedAt and submittedAtDisplay
         * below.
         */
        val RESPONSE_NAMES = listOf("listingId", "submittedAt", "submittedAtDisplay")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.LeadProperties {
            var listingId: String? = null
            var submittedAt: Any? = null
            // Every field is nullable, so a key absent from the JSON just leaves null and no check
            // is needed.
            var submittedAtDisplay: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // submittedAt keeps whatever JSON value arrives, untyped, through the
                    // any-value adapter.
                    1 -> submittedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> submittedAtDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.LeadProperties(listingId = listingId, submittedAt = submittedAt, submittedAtDisplay = submittedAtDisplay)
        }

        /**
         * Each key is always written, with its value going through the nullable adapters even when
         * null; no object start or end is written here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.LeadProperties) {
            writer.name("listingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)
            writer.name("submittedAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.submittedAt)
            writer.name("submittedAtDisplay")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.submittedAtDisplay)
        }
    }
}
