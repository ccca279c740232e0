/*
 * Converts a LookupVehicleQuery UserVehicle to and from JSON, where one JSON object carries both
 * __typename and the fields handled by VehicleDetailsAdapter. toJson writes __typename and then
 * lets VehicleDetailsAdapter add its fields to the same object. fromJson reads __typename,
 * rewinds, and passes the whole object to VehicleDetailsAdapter.
 */
package app.graphql.adapter

import app.graphql.adapter2.VehicleDetailsAdapter
import app.graphql.operations.LookupVehicleQuery.UserVehicle
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object LookupVehicleUserVehicleAdapter : Adapter<UserVehicle> {
    private val FIELD_NAMES: List<String> = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserVehicle,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        VehicleDetailsAdapter.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVehicle {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // The loop stops at the first name other than __typename, so the reader may
                    // already be past fields the fragment needs.
                    break@loop
                }
            }
        }

        // the fragment is read again from the start of the same object
        reader.rewind()
        val userVehicleFragment = VehicleDetailsAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the fragment has been read, so an error from the
        // fragment comes first.
        return UserVehicle(
            __typename = __typename ?: missingField(reader, "__typename"),
            userVehicleFragment = userVehicleFragment
        )
    }
}
