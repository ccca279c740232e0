package com.torsavex.android.koin

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Custom scalar adapter that reads and writes Double values.
 */
class CustomTypes : Adapter<Double> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Double {
        try {
            // A string like "12.5" gives 12.5; text that is not a number, such as "abc", throws.
            return reader.nextString()!!.toDouble()
        } catch (e: NumberFormatException) {
            // Rethrown as an unchecked exception with the parse error as its cause.
            throw RuntimeException(e)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Double,
    ) {
        writer.value(value)
    }
}
