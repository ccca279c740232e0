/*
 * Writes a LicensePlate input as JSON, number and then state, each only when its Optional is
 * Present; parsing throws.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.LicensePlate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object LicensePlate_InputAdapter : Adapter<LicensePlate> {
    /**
     * Always throws, so this adapter is write-only.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LicensePlate = throw IllegalStateException("Input type used in output position")

    /**
     * For example, number = Present("ABC") with state left Absent yields only "number":"ABC",
     * while state = Present(null) would add "state":null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LicensePlate) {
        // Like the other optional inputs, a field is written only when it is a Optional.Present. Otherwise
        // its key is left out entirely.
        if (value.number is Optional.Present) {
            writer.name("number")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.number)
        }
        if (value.state is Optional.Present) {
            writer.name("state")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.state)
        }
    }
}
