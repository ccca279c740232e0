package app.graphql.adapter

import app.graphql.adapter2.VehicleDetailsAdapter
import app.graphql.operations.UpdateUserVehicleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads __typename, then passes the same object to VehicleDetailsAdapter.
 * UserVehicleWrapperAdapter wraps this with true.obj() so the rewind has a buffered reader.
 */
object TypedUserVehicleAdapter : Adapter<UpdateUserVehicleMutation.UserVehicle> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserVehicleMutation.UserVehicle {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the fragment adapter reads it in full
        reader.rewind()

        val userVehicleFragment = VehicleDetailsAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked after the fragment read, so a fragment failure is reported before
        // a missing __typename.
        return UpdateUserVehicleMutation.UserVehicle(
            __typename = __typename ?: missingField(reader, "__typename"),
            userVehicleFragment = userVehicleFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserVehicleMutation.UserVehicle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // With no preceding name, the fragment's fields are written into this same object after
        // __typename.
        VehicleDetailsAdapter.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }
}
