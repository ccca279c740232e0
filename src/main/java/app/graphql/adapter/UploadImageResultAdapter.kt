/*
 * Converts the mutation's Data root, which holds a single optional upload result, between JSON and
 * Kotlin. The result object itself is read and written by VehiclePhotoAdapter, wrapped as a
 * nullable object.
 */
package app.graphql.adapter

import app.graphql.operations.UploadUserVehicleImageMutation.Data
import app.graphql.operations.UploadUserVehicleImageMutation.UploadUserVehicleImageResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UploadImageResultAdapter : Adapter<Data> {
	val responseNames = listOf(
		"uploadUserVehicleImageResult"
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
		var _uploadUserVehicleImageResult: UploadUserVehicleImageResult? = null
		while (true) {
			when (reader.selectName(responseNames)) {
                0 -> _uploadUserVehicleImageResult = VehiclePhotoAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The result is null both when the key is absent and when the server sends null for it,
        // and toJson writes that null back explicitly.
        return Data(
            uploadUserVehicleImageResult = _uploadUserVehicleImageResult
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("uploadUserVehicleImageResult")
        VehiclePhotoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.uploadUserVehicleImageResult)
    }
}
