/*
 * Reads and writes the response data of DeleteUserVehiclePhotosMutation. Its one nullable field,
 * userVehicle, is delegated to DeleteUserVehiclePhotosUserVehicleAdapter inside a buffered object
 * adapter. The buffering lets the inner adapter read the same object twice, once for __typename
 * and once for its fragment.
 */
package app.graphql.adapter

import app.graphql.operations.DeleteUserVehiclePhotosMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

val DeleteUserVehiclePhotosMutationDataAdapter: Adapter<DeleteUserVehiclePhotosMutation.Data> = object: Adapter<DeleteUserVehiclePhotosMutation.Data> {

  private val __userVehicle = listOf(
      "userVehicle"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserVehiclePhotosMutation.Data {
    var userVehicle: DeleteUserVehiclePhotosMutation.UserVehicle? = null

    // Only userVehicle is recognised. If that key never appears, the loop ends and Data carries a
    // null userVehicle instead of failing.
    while (true) {
      when (reader.selectName(__userVehicle)) {
        // obj(true) buffers the userVehicle object so DeleteUserVehiclePhotosUserVehicleAdapter can rewind and read it
        // twice. nullable() turns a JSON null into a null userVehicle.
        0 -> userVehicle = DeleteUserVehiclePhotosUserVehicleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DeleteUserVehiclePhotosMutation.Data(
        userVehicle = userVehicle
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserVehiclePhotosMutation.Data) {
    writer.name("userVehicle")
    // Writing uses the same nullable wrapper, so a null userVehicle is written as a JSON null
    // under the key.
    DeleteUserVehiclePhotosUserVehicleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.userVehicle)

  }
}
