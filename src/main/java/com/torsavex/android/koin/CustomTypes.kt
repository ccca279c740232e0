package com.torsavex.android.koin

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import z3.d_2

/**
 * Custom scalar adapter that reads and writes Double values.
 */
class CustomTypes : b_2<Double> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: w_2,
    ): Double {
        try {
            return reader.toString().toDouble()
        } catch (e: NumberFormatException) {
            // Unparseable input is rethrown as an unchecked RuntimeException with the
            // NumberFormatException as its cause.
            throw RuntimeException(e)
        }
    }

    override fun toJson(
        writer: d_2,
        customScalarAdapters: w_2,
        value: Double,
    ) {
        writer.I(value)
    }
}
