/*
 * Reads and writes the unsave-listing mutation's payload as a single nullable Boolean. fromJson
 * loops while selectName returns 0 for unsaveListing and reads the value through
 * NullableBooleanAdapter, so an absent key and a JSON null both give null. toJson writes the key
 * back, writing null as JSON null.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.UnsaveListingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object UnsaveListingMutation_ResponseAdapter {
    object Data : Adapter<UnsaveListingMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsaveListingMutation.Data {
            var _unsaveListing: Boolean? = null
            // Any result other than 0, including the end of the object, stops the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _unsaveListing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return UnsaveListingMutation.Data(
                unsaveListing = _unsaveListing
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsaveListingMutation.Data) {
            writer.name("unsaveListing")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unsaveListing)
        }

        val RESPONSE_NAMES: List<String> = listOf("unsaveListing")
    }
}
