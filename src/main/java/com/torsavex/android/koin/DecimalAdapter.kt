/*
 * Apollo adapter that reads a scalar as a JSON string and parses it to a Double, then writes a
 * Double back as a JSON number.
 */
package com.torsavex.android.koin

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Converts GraphQL decimal values to and from [Double].
 */

class DecimalAdapter : Adapter<kotlin.Double> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kotlin.Double {
        return try {
            reader.nextString().toString().toDouble()
        } catch (e: NumberFormatException) {
            // Text that does not parse as a number, such as "abc", is rethrown as an unchecked
            // RuntimeException wrapping the parse error.
            throw RuntimeException(e)
        }

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: kotlin.Double) {
        writer.value(value)
    }
}
