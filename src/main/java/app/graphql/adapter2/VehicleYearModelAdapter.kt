/*
 * Reads and writes a ModelYear whose year and model are nested objects, each handled by its own
 * adapter.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VehicleYearModelAdapter : Adapter<Data.ModelYear> {
  val RESPONSE_NAMES = listOf("year", "model")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.ModelYear {
    var year: Data.Year? = null
    var model: Data.Model? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() makes the nested adapter run inside its own JSON object, and nullable() turns a
        // JSON null into null without calling that adapter; an absent key also leaves the field
        // null.
        0 -> year = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> model = NameMakeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data.ModelYear(
        year = year,
        model = model
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data.ModelYear
  ) {
    // Both keys are always written, with null values written as JSON null.
    writer.name("year")
    NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.year)
    writer.name("model")
    NameMakeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.model)
  }
}
