package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import O1.d_2
import app.graphql.operations.ListingDetailsQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Disclaimer texts for a listing: three strings plus a nested vehicleHistory object.
 */
object ListingHistoryAdapter : a_2<`ListingDetailsQuery`.`Disclaimers`> {
  /**
   * Order must stay in step with the when branches below, where index 3 is vehicleHistory.
   */
  val RESPONSE_NAMES: List<String> = listOf("cars", "leadForm", "priceHistoryGraph",
      "vehicleHistory")

  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `ListingDetailsQuery`.`Disclaimers` {
    var cars: String? = null
    var leadForm: String? = null
    var priceHistoryGraph: String? = null
    var vehicleHistory: `ListingDetailsQuery`.`VehicleHistory`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cars = b_2.i.b(reader, customScalarAdapters)
        1 -> leadForm = b_2.i.b(reader, customScalarAdapters)
        2 -> priceHistoryGraph = b_2.i.b(reader, customScalarAdapters)
        // vehicleHistory is the only object field. It goes through ContentLinkAdapter and stays
        // null if absent.
        3 -> vehicleHistory = b_2.b(b_2.c(ContentLinkAdapter)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return `ListingDetailsQuery`.`Disclaimers`(
      cars = cars,
      leadForm = leadForm,
      priceHistoryGraph = priceHistoryGraph,
      vehicleHistory = vehicleHistory
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `ListingDetailsQuery`.`Disclaimers`
  ) {
    // All four keys are always written, in RESPONSE_NAMES order.
    writer.q0("cars")
    b_2.i.a(writer, customScalarAdapters, value.cars)
    writer.q0("leadForm")
    b_2.i.a(writer, customScalarAdapters, value.leadForm)
    writer.q0("priceHistoryGraph")
    b_2.i.a(writer, customScalarAdapters, value.priceHistoryGraph)
    writer.q0("vehicleHistory")
    b_2.b(b_2.c(ContentLinkAdapter)).a(writer, customScalarAdapters,
        value.vehicleHistory)
  }
}
