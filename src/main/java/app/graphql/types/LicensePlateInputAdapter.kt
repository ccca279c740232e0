/*
 * Writes a license plate input's number and state as optional keys, and refuses to read the type
 * back.
 */
package app.graphql.types

import app.graphql.input.LicensePlate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny

/**
 * Input adapter of [LicensePlate]: writes number and state when Present and leaves Absent ones out.
 */
object LicensePlateInputAdapter : Adapter<LicensePlate> {
    /**
     * Throws IllegalStateException on every call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LicensePlate =
        throw IllegalStateException("Input type used in output position")

    /**
     * The two checks are independent: with number Absent and state Present, only the state key is
     * written, and with both Absent nothing is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LicensePlate) {
        if (value.number is Optional.Present<*>) {
            writer.name("number")
            writer.writeAny(value.number.value)
        }
        if (value.state is Optional.Present<*>) {
            writer.name("state")
            writer.writeAny(value.state.value)
        }
    }
}
