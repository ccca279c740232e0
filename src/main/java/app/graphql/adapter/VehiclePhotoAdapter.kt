/*
 * Converts the result of UploadUserVehicleImageMutation to and from JSON: optional photoId and
 * photoUrl strings plus an optional userVehicle object. fromJson dispatches each key by its index
 * in PHOTO_NAMES and hands userVehicle to TypenameAdapter behind a buffering obj(true) wrapper.
 * toJson writes the three keys in the same order with the same wrapper.
 */
package app.graphql.adapter

import app.graphql.operations.UploadUserVehicleImageMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("LongMethod")
object VehiclePhotoAdapter : Adapter<UploadUserVehicleImageMutation.UploadUserVehicleImageResult> {
    /**
     * Indexes 0 to 2 here are the when branch numbers in fromJson, so this order and those
     * branches must change together.
     */
    val PHOTO_NAMES = listOf("photoId", "photoUrl", "userVehicle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserVehicleImageMutation.UploadUserVehicleImageResult {
        var photoId: String? = null
        var photoUrl: String? = null
        // A userVehicle of JSON null gives null here. An object lacking __typename makes
        // TypenameAdapter call missingField, which fails the whole result.
        var userVehicle: UploadUserVehicleImageMutation.UserVehicle? = null
        while (true) {
            when (reader.selectName(PHOTO_NAMES)) {
                0 -> photoId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // true.obj() buffers the userVehicle object first. TypenameAdapter needs that
                // because it rewinds and reads the same object a second time.
                2 -> userVehicle = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return UploadUserVehicleImageMutation.UploadUserVehicleImageResult(photoId, photoUrl, userVehicle)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadUserVehicleImageMutation.UploadUserVehicleImageResult) {
        writer.name("photoId")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.photoId)
        writer.name("photoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
        writer.name("userVehicle")
        TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.userVehicle)
    }
}
