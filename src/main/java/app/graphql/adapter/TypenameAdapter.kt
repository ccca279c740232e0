package app.graphql.adapter

import app.graphql.adapter2.VehicleDetailsAdapter
import app.graphql.operations.UploadUserVehicleImageMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("LongMethod")
object TypenameAdapter : Adapter<UploadUserVehicleImageMutation.UserVehicle> {
    val TYPENAME_NAMES = listOf("__typename")

    /**
     * Needs a rewindable reader, which the true.obj() wrapper in VehiclePhotoAdapter provides. The
     * first pass picks out only __typename and skips everything else.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserVehicleImageMutation.UserVehicle {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Re-read the same object so the fragment adapter sees all of its fields
        reader.rewind()
        val userVehicleFragment = VehicleDetailsAdapter.fromJson(reader, customScalarAdapters)
        // Checked after the fragment read, so a fragment failure is reported before a missing
        // __typename.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return UploadUserVehicleImageMutation.UserVehicle(typename, userVehicleFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadUserVehicleImageMutation.UserVehicle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragment fields go into the same object right after __typename rather than under a
        // nested name.
        VehicleDetailsAdapter.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }
}
