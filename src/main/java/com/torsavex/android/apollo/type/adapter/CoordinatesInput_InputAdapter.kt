package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.CoordinatesInput
import z3.d_2
import com.apollographql.apollo3.api.d_2 as ApiAdapters

object CoordinatesInput_InputAdapter : b_2<CoordinatesInput> {
    /**
     * This type is write-only, so reading one always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): CoordinatesInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: CoordinatesInput) {
        // Both keys are written on every call, with no presence check, and each name must be
        // written before its value.
        writer.U0("latitude")
        ApiAdapters.c.toJson(writer, customScalarAdapters, value.latitude)
        writer.U0("longitude")
        ApiAdapters.c.toJson(writer, customScalarAdapters, value.longitude)
    }
}
