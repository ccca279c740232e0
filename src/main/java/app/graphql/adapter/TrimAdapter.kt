/*
 * Reads and writes RefinementsQuery.Trim, which holds two required objects, make and model, plus
 * an optional list of options. Each part is delegated: NameValueItemAdapter for make,
 * NameValuePairAdapter for model, and AttributeAdapter for each option. obj() handles the braces,
 * and list().nullable() handles an array that may be null.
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

object TrimAdapter : Adapter<RefinementsQuery.Trim> {

  /**
   * This order must match the when branches in fromJson: make is 0, model is 1 and options is 2.
   */
  val FIELD_NAMES = listOf(
    "make",
    "model",
    "options"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Trim {
    var _make: RefinementsQuery.Make2? = null
    var _model: RefinementsQuery.Model1? = null
    var _options: List<RefinementsQuery.Option2>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _make = NameValueItemAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> _model = NameValuePairAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> _options = AttributeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in argument order, so a response missing both make and model reports make. An
    // empty options array gives an empty list, while absent options give null.
    return RefinementsQuery.Trim(
      make = _make ?: missingField(reader, "make"),
      model = _model ?: missingField(reader, "model"),
      options = _options
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Trim) {
    writer.name("make")
    NameValueItemAdapter.obj().toJson(writer, customScalarAdapters, value.make)
    writer.name("model")
    NameValuePairAdapter.obj().toJson(writer, customScalarAdapters, value.model)
    writer.name("options")
    AttributeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
  }
}
