package app.graphql.adapter

import app.graphql.adapter2.VehicleDetailsAdapter
import app.graphql.operations.GetUserVehicleQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * A vehicle is its __typename plus the vehicle details fragment, both read from the same buffered
 * object.
 */
object UserVehicleItemAdapter : Adapter<GetUserVehicleQuery.GetUserVehicle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserVehicleQuery.GetUserVehicle {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the fragment's fields from the start of the same object
    reader.rewind()
    // Needs a rewindable reader, which UserVehicleAdapter supplies through true.obj().
    val userVehicleFragment = VehicleDetailsAdapter.fromJson(reader, customScalarAdapters)
    // Checked after the fragment read, so a missing __typename is reported only once the fragment
    // has parsed.
    val _typename = __typename ?: missingField(reader, "__typename")
    return GetUserVehicleQuery.GetUserVehicle(
      typename = _typename,
      userVehicleFragment = userVehicleFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserVehicleQuery.GetUserVehicle
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The fragment's fields are written inline next to __typename.
    VehicleDetailsAdapter.writeVehicleDetails(writer, customScalarAdapters,
        value.userVehicleFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
