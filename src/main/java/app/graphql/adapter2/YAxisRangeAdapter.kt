/*
 * Reads and writes ListingProperties.YAxisRange, a pair of optional integer bounds named max and
 * min, without depending on any other adapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonWriter

object YAxisRangeAdapter : Adapter<ListingProperties.YAxisRange> {

  /**
   * Index 0 is max and index 1 is min in fromJson. Keep this order in step with those branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("max", "min")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ListingProperties.YAxisRange {
    var max: Int? = null
    var min: Int? = null
    // Neither bound is required or cross-checked: {"min":0} gives max = null, min = 0, and a max
    // below min is passed through unchanged.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListingProperties.YAxisRange(
      max = max,
      min = min
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.YAxisRange
  ) {
    // max is written before min, matching RESPONSE_NAMES, and each is written as an explicit null
    // when absent.
    writer.name("max")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    writer.name("min")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
  }
}
