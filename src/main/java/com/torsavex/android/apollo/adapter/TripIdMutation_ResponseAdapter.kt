package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.TripIdMutation
import kotlin.collections.r_2
import z3.d_2
import com.apollographql.apollo3.api.d_2 as Adapters

object TripIdMutation_ResponseAdapter {
    object Data : b_2<TripIdMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): TripIdMutation.Data {
            var _tripId: String? = null
            // A value is stored only while the result is 0, and any other result ends the loop.
            // tripId stays null when the key never matched, and a repeated key keeps the last
            // value.
            while (reader.H0(RESPONSE_NAMES) == 0) {
                _tripId = Adapters.i.fromJson(reader, customScalarAdapters)
            }
            return TripIdMutation.Data(
                tripId = _tripId
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: TripIdMutation.Data) {
            writer.U0("tripId")
            Adapters.i.toJson(writer, customScalarAdapters, value.tripId)
        }

        val RESPONSE_NAMES: List<String> = r_2.e("tripId")
    }
}
