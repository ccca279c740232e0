package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.LicensePlate
import z3.d_2
import com.apollographql.apollo3.api.d_2 as ApiAdapters

object LicensePlate_InputAdapter : b_2<LicensePlate> {
    /**
     * This type is write-only, so reading one always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): LicensePlate = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: LicensePlate) {
        // Like the other optional inputs, a field is written only when it is a q0_2.c_2. Otherwise
        // its key is left out entirely.
        if (value.number is q0_2.c_2) {
            writer.U0("number")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.number)
        }
        if (value.state is q0_2.c_2) {
            writer.U0("state")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.state)
        }
    }
}
