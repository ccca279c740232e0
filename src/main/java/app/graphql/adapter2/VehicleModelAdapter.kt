/*
 * Converts Data.Trim between JSON and its Kotlin form. fromJson gathers id, name and a nested
 * modelYear from an already-opened object, requires all three, and builds the Trim. toJson
 * delegates to writeVehicleModel, which writes the three fields back in the same order.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object VehicleModelAdapter : Adapter<Data.Trim> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Trim {
      var id: String? = null
      var name: String? = null
      var modelYear: Data.ModelYear1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // modelYear goes through IdModelAdapter with obj() but no nullable(), so a JSON null
          // here is not read as null.
          2 -> modelYear = IdModelAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      if (name == null) missingField(reader, "name")
      if (modelYear == null) missingField(reader, "modelYear")
      // Arguments are passed by position rather than by name. Reordering Trim's constructor
      // parameters would therefore still compile but could swap id and name, since both are
      // strings.
      return Data.Trim(
        id,
        name,
        modelYear
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data.Trim
    ) {
      writeVehicleModel(writer, customScalarAdapters, value)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "modelYear")

    /**
     * As on the read side, modelYear is written without nullable(), in keeping with all three
     * fields being required.
     */
    fun writeVehicleModel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Trim) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("modelYear")
      IdModelAdapter.obj().toJson(writer, customScalarAdapters, value.modelYear)
    }
}
