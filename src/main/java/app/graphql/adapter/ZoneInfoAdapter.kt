/*
 * Converts the ZipCodeQuery Location object: two optional text fields, a nested centroid and a
 * list of zones. fromJson sends centroid to CoordinatesWrapperAdapter and each zone element to
 * MarketSummaryAdapter, and toJson writes all four keys through the same adapter chains, so a null
 * field is written as JSON null rather than left out.
 */
package app.graphql.adapter

import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes ZipCodeQuery.Location. Field keys and their order follow RESPONSE_NAMES.
 */
object ZoneInfoAdapter : Adapter<`ZipCodeQuery`.`Location`> {
  /**
   * selectName returns 0 for zipCode, 1 for centroid, 2 for designatedMarketAreaKey and 3 for
   * zone.
   */
  val RESPONSE_NAMES: List<String> = listOf("zipCode", "centroid", "designatedMarketAreaKey",
      "zone")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `ZipCodeQuery`.`Location` {
    var zipCode: String? = null
    var centroid: `ZipCodeQuery`.`Centroid`? = null
    var designatedMarketAreaKey: String? = null
    var zone: List<`ZipCodeQuery`.`Zone`>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> centroid = CoordinatesWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> designatedMarketAreaKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Read the chain from the outside in: nullable() allows a null list, list() walks the JSON
        // array, and obj() opens each element object for MarketSummaryAdapter. A zone array with
        // two entries yields a two-element List.
        3 -> zone = MarketSummaryAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Absent keys keep their null starting values, so an empty JSON object yields a Location with
    // every field null.
    return `ZipCodeQuery`.`Location`(
      zipCode = zipCode,
      centroid = centroid,
      designatedMarketAreaKey = designatedMarketAreaKey,
      zone = zone
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `ZipCodeQuery`.`Location`
  ) {
    writer.name("zipCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    writer.name("centroid")
    CoordinatesWrapperAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.centroid)
    writer.name("designatedMarketAreaKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.designatedMarketAreaKey)
    writer.name("zone")
    MarketSummaryAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.zone)
  }
}
