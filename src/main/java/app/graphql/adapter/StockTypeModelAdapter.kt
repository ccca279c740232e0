/*
 * Converts RefinementsQuery.StockTypeModel between JSON and Kotlin. "make" is a required object
 * handled by StockTypeModelMakeAdapter, and "options" is an optional array whose items
 * NamedValueAdapter reads. obj() supplies each object's braces, list() walks the array, and
 * nullable() allows the whole array to be null.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StockTypeModelAdapter : Adapter<RefinementsQuery.StockTypeModel> {

  val FIELD_NAMES = listOf(
    "make",
    "options"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.StockTypeModel {
    var _make: RefinementsQuery.Make1? = null
    var _options: List<RefinementsQuery.Option1>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Unlike options, make has no nullable() wrapper, so only an actual object is expected for
        // it.
        0 -> _make = StockTypeModelMakeAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> _options = NamedValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // options may end up null, but make may not. For example, {"options": []} leaves _make null
    // and fails in missingField, while options would have become an empty list.
    return RefinementsQuery.StockTypeModel(
      make = _make ?: missingField(reader, "make"),
      options = _options
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.StockTypeModel) {
    writer.name("make")
    StockTypeModelMakeAdapter.obj().toJson(writer, customScalarAdapters, value.make)
    writer.name("options")
    NamedValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
  }
}
