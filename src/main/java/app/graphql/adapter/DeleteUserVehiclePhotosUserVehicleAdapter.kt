/*
 * Parses a userVehicle object in two passes. The first pass picks out __typename. It then rewinds
 * so VehicleDetailsAdapter can read the whole object into the fragment. Writing puts __typename
 * first and then the fragment's fields into the same open object.
 */
package app.graphql.adapter

import app.graphql.adapter2.VehicleDetailsAdapter
import app.graphql.operations.DeleteUserVehiclePhotosMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeleteUserVehiclePhotosUserVehicleAdapter : Adapter<DeleteUserVehiclePhotosMutation.UserVehicle> {
    /**
     * This list is declared inside the object, so it does not clash with the package-level __root
     * in BooleanFieldAdapter.kt.
     */
    val __root = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserVehiclePhotosMutation.UserVehicle {
        var typename: String? = null

        while (true) {
            when (reader.selectName(__root)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds to the start of the object so VehicleDetailsAdapter reads the same fields again.
        // This needs a buffered reader, which true.obj() in
        // DeleteUserVehiclePhotosMutationDataAdapter provides.
        reader.rewind()
        val userVehicleFragment = VehicleDetailsAdapter.fromJson(reader, customScalarAdapters)
        return DeleteUserVehiclePhotosMutation.UserVehicle(
            __typename = typename ?: missingField(reader, "__typename"),
            userVehicleFragment = userVehicleFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserVehiclePhotosMutation.UserVehicle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Writes the fragment's fields into the same JSON object, not a nested one.
        VehicleDetailsAdapter.writeVehicleDetails(writer, customScalarAdapters, value.userVehicleFragment)
    }
}
