/*
 * fromJson reads name as nullable text and hands market to ProfileNameAdapter through
 * obj().nullable(); toJson writes both keys back in that order, so a null market comes out as JSON
 * null.
 */
package app.graphql.adapter

import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Maps one Zone entry of Location's zone list: a name plus a nested market.
 */
object MarketSummaryAdapter : Adapter<`ZipCodeQuery`.`Zone`> {
  /**
   * selectName yields 0 for name and 1 for market; the when branches rely on this order.
   */
  val RESPONSE_NAMES: List<String> = listOf("name", "market")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `ZipCodeQuery`.`Zone` {
    var name: String? = null
    var market: `ZipCodeQuery`.`Market`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> market = ProfileNameAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Missing keys leave their fields null, so an empty object produces a Zone with both name and
    // market null.
    return `ZipCodeQuery`.`Zone`(
      name = name,
      market = market
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `ZipCodeQuery`.`Zone`
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("market")
    ProfileNameAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.market)
  }
}
