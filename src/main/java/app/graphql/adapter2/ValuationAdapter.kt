/*
 * Maps a valuation object with optional integer bounds maxRange and minRange to
 * UserVehicleFragment.Valuation and back. Both keys go through NullableIntAdapter, so either may
 * be null or absent.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ValuationAdapter : Adapter<Data.Valuation> {
  private val RESPONSE_NAMES = listOf("maxRange", "minRange")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Valuation {
    var _maxRange: Int? = null
    var _minRange: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _maxRange = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _minRange = NullableIntAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Values pass through unchanged, with no ordering between them enforced: {"maxRange":30000}
    // gives maxRange 30000 and minRange null.
    return Data.Valuation(
      maxRange = _maxRange,
      minRange = _minRange
    )
  }

  /**
   * Writes maxRange before minRange into an object the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Valuation) {
    writer.name("maxRange")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxRange)
    writer.name("minRange")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minRange)
  }
}
