package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import O1.d_2
import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes ZipCodeQuery.Location2. Field keys and their order follow RESPONSE_NAMES.
 */
object ZoneInfoAdapter : a_2<`ZipCodeQuery`.`Location2`> {
  /**
   * Positions matter: selectName returns an index into this list, and the when branches below rely
   * on it.
   */
  val RESPONSE_NAMES: List<String> = listOf("zipCode", "centroid", "designatedMarketAreaKey",
      "zone")

  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `ZipCodeQuery`.`Location2` {
    var zipCode: String? = null
    var centroid: `ZipCodeQuery`.`Centroid`? = null
    var designatedMarketAreaKey: String? = null
    var zone: List<`ZipCodeQuery`.`Zone`>? = null
    // Unknown keys are skipped, and the loop ends when no further name matches. Any field missing
    // from the response stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> zipCode = b_2.i.b(reader, customScalarAdapters)
        1 -> centroid = b_2.b(b_2.c(CoordinatesWrapperAdapter)).b(reader, customScalarAdapters)
        2 -> designatedMarketAreaKey = b_2.i.b(reader, customScalarAdapters)
        // zone is a list of Zone entries, each handled by MarketSummaryAdapter.
        3 -> zone = b_2.b(b_2.a(b_2.c(MarketSummaryAdapter))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return `ZipCodeQuery`.`Location2`(
      zipCode = zipCode,
      centroid = centroid,
      designatedMarketAreaKey = designatedMarketAreaKey,
      zone = zone
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `ZipCodeQuery`.`Location2`
  ) {
    writer.q0("zipCode")
    b_2.i.a(writer, customScalarAdapters, value.zipCode)
    writer.q0("centroid")
    b_2.b(b_2.c(CoordinatesWrapperAdapter)).a(writer,
        customScalarAdapters, value.centroid)
    writer.q0("designatedMarketAreaKey")
    b_2.i.a(writer, customScalarAdapters, value.designatedMarketAreaKey)
    writer.q0("zone")
    b_2.b(b_2.a(b_2.c(MarketSummaryAdapter))).a(writer,
        customScalarAdapters, value.zone)
  }
}
