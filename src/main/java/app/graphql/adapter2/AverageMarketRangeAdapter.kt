/*
 * Reads and writes a pair of optional integers for ListingProperties.AverageMarketRange, using the
 * same name-index scheme as the other adapters here. fromJson fills max and min from matching
 * names, and toJson delegates to writeRange.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AverageMarketRangeAdapter : Adapter<ListingProperties.AverageMarketRange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.AverageMarketRange {
      var max: Int? = null
      var min: Int? = null
      while (true) {
        // Index 0 is max and 1 is min, matching RESPONSE_NAMES. Nothing compares the two, so a
        // response with max 100 and min 200 is returned as is.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.AverageMarketRange(
        max = max,
        min = min
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingProperties.AverageMarketRange
    ) {
      writeRange(writer, customScalarAdapters, value)
    }

    val RESPONSE_NAMES: List<String> = listOf("max", "min")

    /**
     * Writes max before min without braces; a null bound becomes a JSON null.
     */
    fun writeRange(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.AverageMarketRange) {
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
