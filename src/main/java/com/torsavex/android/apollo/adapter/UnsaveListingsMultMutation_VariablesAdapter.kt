package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.UnsaveListingsMultMutation
import z3.d_2
import com.apollographql.apollo3.api.d_2 as Adapters

object UnsaveListingsMultMutation_VariablesAdapter : b_2<UnsaveListingsMultMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): UnsaveListingsMultMutation {
        // This adapter only writes. Reading the mutation back from JSON always fails with this
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: UnsaveListingsMultMutation) {
        // Only written when the optional variable is present
        if (value.listingIds is q0_2.c_2) {
            writer.U0("listingIds")
            // The cast cannot fail, since the is check above already matched.
            Adapters.e(
                Adapters.b(Adapters.a(Adapters.a))
            ).b(writer, customScalarAdapters, value.listingIds as q0_2.c_2)
        }
    }
}
