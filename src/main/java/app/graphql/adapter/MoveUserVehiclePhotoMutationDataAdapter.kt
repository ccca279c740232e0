/*
 * Decodes MoveUserVehiclePhotoMutation.Data by passing its "userVehicle" object to
 * VehicleFragmentAdapter. The wrapper is obj(true), which buffers the whole object before
 * VehicleFragmentAdapter sees it. That adapter reads the object twice: once to pick out
 * __typename, and again after rewind() to read the fragment fields. nullable() turns a null
 * userVehicle into a null property.
 */
package app.graphql.adapter

import app.graphql.operations.MoveUserVehiclePhotoMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MoveUserVehiclePhotoMutationDataAdapter : Adapter<MoveUserVehiclePhotoMutation.Data> {

  val FIELD_NAMES = listOf(
    "userVehicle"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoveUserVehiclePhotoMutation.Data {
    var _userVehicle: MoveUserVehiclePhotoMutation.UserVehicle? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // buffered, so the fragment can be read after rewinding
        0 -> _userVehicle = VehicleFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response has no userVehicle key, _userVehicle stays null and no error is raised.
    return MoveUserVehiclePhotoMutation.Data(
      userVehicle = _userVehicle
    )
  }

  /**
   * Uses the same true.obj() wrapper as fromJson, so both directions handle the fragment fields
   * inside one "userVehicle" object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoveUserVehiclePhotoMutation.Data) {
    // This writes the fragment fields inside a single "userVehicle" object, matching the shape
    // that fromJson reads.
    writer.name("userVehicle")
    VehicleFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.userVehicle)
  }
}
