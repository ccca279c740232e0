package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.UnsaveListingsMultMutation
import kotlin.collections.r_2
import z3.d_2
import com.apollographql.apollo3.api.d_2 as Adapters

object UnsaveListingsMultMutation_ResponseAdapter {
    object Data : b_2<UnsaveListingsMultMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): UnsaveListingsMultMutation.Data {
            var _unsaveListings: Boolean? = null
            // Only a result of 0 stores a value, and anything else ends the loop. unsaveListings
            // stays null if never matched, and when the key repeats, the last value read wins.
            while (reader.H0(RESPONSE_NAMES) == 0) {
                _unsaveListings = Adapters.l.fromJson(reader, customScalarAdapters)
            }
            return UnsaveListingsMultMutation.Data(
                unsaveListings = _unsaveListings
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: UnsaveListingsMultMutation.Data) {
            writer.U0("unsaveListings")
            Adapters.l.toJson(writer, customScalarAdapters, value.unsaveListings)
        }

        val RESPONSE_NAMES: List<String> = r_2.e("unsaveListings")
    }
}
