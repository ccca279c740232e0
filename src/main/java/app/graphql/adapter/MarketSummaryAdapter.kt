package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import O1.d_2
import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Maps one Zone entry of Location2's zone list: a name plus a nested market.
 */
object MarketSummaryAdapter : a_2<`ZipCodeQuery`.`Zone`> {
  val RESPONSE_NAMES: List<String> = listOf("name", "market")

  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `ZipCodeQuery`.`Zone` {
    var name: String? = null
    var market: `ZipCodeQuery`.`Market`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = b_2.i.b(reader, customScalarAdapters)
        // market is decoded by ProfileNameAdapter and stays null when the response omits it.
        1 -> market = b_2.b(b_2.c(ProfileNameAdapter)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return `ZipCodeQuery`.`Zone`(
      name = name,
      market = market
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `ZipCodeQuery`.`Zone`
  ) {
    writer.q0("name")
    b_2.i.a(writer, customScalarAdapters, value.name)
    // Keys are written in the same order as RESPONSE_NAMES.
    writer.q0("market")
    b_2.b(b_2.c(ProfileNameAdapter)).a(writer, customScalarAdapters,
        value.market)
  }
}
