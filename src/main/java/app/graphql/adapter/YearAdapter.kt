/*
 * Maps RefinementsQuery.Year to and from a JSON object with two required strings, name and value.
 * Both are read with StringAdapter and checked only after the loop ends.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object YearAdapter : Adapter<RefinementsQuery.Year> {

  val FIELD_NAMES = listOf(
    "name",
    "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Year {
    var _name: String? = null
    var _value: String? = null
    // The keys may arrive in either order, because each one sets its own variable by index. The
    // loop ends once selectName returns no listed index.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key is absent, its variable stays null and missingField fails with that key's
    // name. Because name is checked first, it is the one reported when both keys are missing.
    return RefinementsQuery.Year(
      name = _name ?: missingField(reader, "name"),
      value = _value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Year) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
