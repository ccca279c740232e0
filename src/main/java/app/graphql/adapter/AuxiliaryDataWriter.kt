/*
 * Writes the variables of a SubmitListingMutation into a JSON object the caller has already
 * opened. It emits auxiliaryData only when it is Optional.Present and always emits userVehicleId.
 */
package app.graphql.adapter

import app.graphql.operations.SubmitListingMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object AuxiliaryDataWriter {

    fun write(
        writer: JsonWriter,
        value: SubmitListingMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // An Absent value leaves the key out entirely, while Present(null) still writes the key
        // with a JSON null.
        if (value.auxiliaryData is Optional.Present) {
            writer.name("auxiliaryData")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auxiliaryData)
        }

        writer.name("userVehicleId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userVehicleId)
    }
}
