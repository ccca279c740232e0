/*
 * Builds MoveUserVehiclePhotoMutation.UserVehicle from one JSON object in two passes over the same
 * data. The first pass picks out __typename. Then, after reader.rewind(), the whole object goes to
 * VehicleDetailsAdapter for the fragment fields. Rewinding needs a buffered reader, which the
 * obj(true) wrapper in MoveUserVehiclePhotoMutationDataAdapter provides.
 */
package app.graphql.adapter

import app.graphql.adapter2.VehicleDetailsAdapter
import app.graphql.operations.MoveUserVehiclePhotoMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object VehicleFragmentAdapter : Adapter<MoveUserVehiclePhotoMutation.UserVehicle> {

  val FIELD_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoveUserVehiclePhotoMutation.UserVehicle {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // read the same object again for the fragment fields
    reader.rewind()
    // Because of the rewind, VehicleDetailsAdapter starts from the beginning of the object.
    // Without it, this call would start where the __typename loop stopped.
    val _fragment = VehicleDetailsAdapter.fromJson(reader, customScalarAdapters)
    return MoveUserVehiclePhotoMutation.UserVehicle(
      __typename = _typename ?: missingField(reader, "__typename"),
      userVehicleFragment = _fragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoveUserVehiclePhotoMutation.UserVehicle) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call. VehicleDetailsAdapter writes its fields into the same
    // object right after __typename, so the output is flat rather than nested.
    VehicleDetailsAdapter.toJson(writer, customScalarAdapters, value.userVehicleFragment)
  }
}
