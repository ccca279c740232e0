/*
 * Reads and writes the payload of the mutation that unsaves several listings, which is a single
 * nullable Boolean named unsaveListings. fromJson loops while selectName returns 0 and reads the
 * value through NullableBooleanAdapter, so an absent key or a JSON null leaves it null. toJson
 * writes the one key back in the same form.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.UnsaveListingsMultMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object UnsaveListingsMultMutation_ResponseAdapter {
    object Data : Adapter<UnsaveListingsMultMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsaveListingsMultMutation.Data {
            var _unsaveListings: Boolean? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _unsaveListings = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return UnsaveListingsMultMutation.Data(
                unsaveListings = _unsaveListings
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsaveListingsMultMutation.Data) {
            writer.name("unsaveListings")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unsaveListings)
        }

        /**
         * The key name here must match the one written in toJson, or a written payload would not
         * read back.
         */
        val RESPONSE_NAMES: List<String> = listOf("unsaveListings")
    }
}
