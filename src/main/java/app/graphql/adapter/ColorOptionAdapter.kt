/*
 * Converts one interior-colour option of RefinementsQuery between JSON and its model, with all
 * four fields required. fromJson collects keys in any order into local nullable holders, then
 * checks each one; toJson writes the four keys in fixed order into an object the caller has
 * already opened.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ColorOptionAdapter : Adapter<RefinementsQuery.InteriorColor> {
  /**
   * Each name's position is its branch number in fromJson's when, so reordering this list alone
   * would store values in the wrong holders.
   */
  private val RESPONSE_NAMES = listOf("count", "name", "value", "hexCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefinementsQuery.InteriorColor {
    var __count: Int? = null
    var __name: String? = null
    var __value: String? = null
    var __hexCode: String? = null
    // A repeated key keeps its last value because the same holder is reassigned:
    // {"count":3,"count":5} leaves count at 5.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __value = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> __hexCode = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the constructor only sees non-null values; checks run in list order,
    // so with count and hexCode both absent the error names count.
    if (__count == null) {
      missingField(reader, "count")
    }
    if (__name == null) {
      missingField(reader, "name")
    }
    if (__value == null) {
      missingField(reader, "value")
    }
    if (__hexCode == null) {
      missingField(reader, "hexCode")
    }
    return RefinementsQuery.InteriorColor(
      count = __count,
      name = __name,
      `value` = __value,
      hexCode = __hexCode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefinementsQuery.InteriorColor
  ) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("hexCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.hexCode)
  }
}
