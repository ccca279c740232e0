/*
 * Writes the DeleteUserVehiclePhotosMutation variables into an already open JSON object. It emits
 * each of photoIds and userVehicleId only when that value is Optional.Present.
 */
package app.graphql.adapter

import app.graphql.operations.DeleteUserVehiclePhotosMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object PhotoIdsWriter {
    fun write(
        writer: JsonWriter,
        value: DeleteUserVehiclePhotosMutation,
        customScalarAdapters: CustomScalarAdapters,
        writeDefaults: Boolean
    ) {
        // An Absent value skips the key entirely.
        if (value.photoIds is Optional.Present) {
            writer.name("photoIds")
            // photoIds is a nullable list of untyped items. Present(null) writes a JSON null, and
            // a present list writes an array.
            NullableAnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.photoIds)
        }
        if (value.userVehicleId is Optional.Present) {
            writer.name("userVehicleId")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.userVehicleId)
        }
    }
}
