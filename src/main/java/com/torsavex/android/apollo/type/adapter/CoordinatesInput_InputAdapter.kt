/*
 * Writes a CoordinatesInput as JSON fields, latitude then longitude, each through DoubleAdapter;
 * reading is refused.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.CoordinatesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object CoordinatesInput_InputAdapter : Adapter<CoordinatesInput> {
    /**
     * Every read throws IllegalStateException, so this adapter can only send values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoordinatesInput = throw IllegalStateException("Input type used in output position")

    /**
     * Both keys are written unconditionally, with no Optional check, and only names and values are
     * emitted, so the enclosing JSON object must already be open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoordinatesInput) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
