package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.UnsaveListingMutation
import kotlin.collections.r_2
import z3.d_2
import com.apollographql.apollo3.api.d_2 as Adapters

object UnsaveListingMutation_ResponseAdapter {
    object Data : b_2<UnsaveListingMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): UnsaveListingMutation.Data {
            var _unsaveListing: Boolean? = null
            // The loop stores a value only while the result is 0 and stops on any other result.
            // unsaveListing is passed on as null if it was never read, and a repeated key keeps
            // the last value.
            while (reader.H0(RESPONSE_NAMES) == 0) {
                _unsaveListing = Adapters.l.fromJson(reader, customScalarAdapters)
            }
            return UnsaveListingMutation.Data(
                unsaveListing = _unsaveListing
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: UnsaveListingMutation.Data) {
            writer.U0("unsaveListing")
            Adapters.l.toJson(writer, customScalarAdapters, value.unsaveListing)
        }

        val RESPONSE_NAMES: List<String> = r_2.e("unsaveListing")
    }
}
