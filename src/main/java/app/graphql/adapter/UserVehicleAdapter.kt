/*
 * Converts GetUserVehicleQuery.Data, whose single optional field getUserVehicle is handled by
 * UserVehicleItemAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserVehicleAdapter : Adapter<GetUserVehicleQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserVehicleQuery.Data {
    var _getUserVehicle: GetUserVehicleQuery.GetUserVehicle? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // true.obj() buffers the object so UserVehicleItemAdapter can rewind over it.
        0 -> _getUserVehicle = UserVehicleItemAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent key or a JSON null leaves getUserVehicle null, and Data is still returned rather
    // than an error.
    val getUserVehicle: GetUserVehicleQuery.GetUserVehicle? = _getUserVehicle
    return GetUserVehicleQuery.Data(
      getUserVehicle = getUserVehicle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserVehicleQuery.Data
  ) {
    writer.name("getUserVehicle")
    // Writing uses the same obj(true).nullable() chain as reading, so a null getUserVehicle is
    // written as JSON null under the key.
    UserVehicleItemAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.getUserVehicle)
  }

  /**
   * Only getUserVehicle is matched; the loop exits on any other selectName result.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "getUserVehicle"
  )
}
