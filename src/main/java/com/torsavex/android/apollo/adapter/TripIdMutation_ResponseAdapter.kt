/*
 * Reads and writes the JSON payload of the trip-id mutation. Data.fromJson loops while selectName
 * matches tripId at index 0 and reads it through NullableStringAdapter, so a missing key and a
 * JSON null both leave tripId null. toJson always writes the tripId key, with a null value written
 * as JSON null.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.TripIdMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object TripIdMutation_ResponseAdapter {
    object Data : Adapter<TripIdMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripIdMutation.Data {
            var _tripId: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _tripId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            return TripIdMutation.Data(
                tripId = _tripId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripIdMutation.Data) {
            writer.name("tripId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tripId)
        }

        /**
         * There is only one entry, so fromJson checks only for index 0.
         */
        val RESPONSE_NAMES: List<String> = listOf("tripId")
    }
}
