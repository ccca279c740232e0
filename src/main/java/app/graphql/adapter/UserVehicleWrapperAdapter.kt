/*
 * Reads and writes the data object of UpdateUserVehicleMutation, whose single optional field
 * userVehicle is handled by TypedUserVehicleAdapter through a buffered object wrapper.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateUserVehicleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserVehicleWrapperAdapter : Adapter<UpdateUserVehicleMutation.Data> {
    /**
     * A single name, so only index 0 is handled; every other selectName result ends the loop.
     */
    val RESPONSE_NAMES = listOf("userVehicle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserVehicleMutation.Data {
        var userVehicle: UpdateUserVehicleMutation.UserVehicle? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // true.obj() buffers the object, which TypedUserVehicleAdapter needs because it
                // rewinds the reader after reading __typename.
                0 -> userVehicle = TypedUserVehicleAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response has no userVehicle key, or has it as null, Data holds null and no error
        // is raised.
        return UpdateUserVehicleMutation.Data(
            userVehicle = userVehicle
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserVehicleMutation.Data) {
        writer.name("userVehicle")
        // Uses the same buffered, nullable chain as reading, so a null userVehicle is written as
        // JSON null and a present one as a full object.
        TypedUserVehicleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.userVehicle)
    }
}
