/*
 * Converts the ListingDetailsQuery Disclaimers object: three optional text fields plus a nested
 * vehicleHistory object handled by ContentLinkAdapter. fromJson fills whichever keys appear and
 * leaves the rest null, and toJson always writes all four keys, emitting JSON null for null
 * values.
 */
package app.graphql.adapter

import app.graphql.operations.ListingDetailsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ListingHistoryAdapter : Adapter<`ListingDetailsQuery`.`Disclaimers`> {
  /**
   * Index order drives the when branches: cars is 0, leadForm 1, priceHistoryGraph 2 and
   * vehicleHistory 3. Reordering this list without the branches would put values into the wrong
   * fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("cars", "leadForm", "priceHistoryGraph",
      "vehicleHistory")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `ListingDetailsQuery`.`Disclaimers` {
    var cars: String? = null
    var leadForm: String? = null
    var priceHistoryGraph: String? = null
    var vehicleHistory: `ListingDetailsQuery`.`VehicleHistory`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cars = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> leadForm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> priceHistoryGraph = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // vehicleHistory is the only nested object here, so it alone needs obj() to step into the
        // braces around its fields.
        3 -> vehicleHistory = ContentLinkAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A key repeated in the response overwrites the earlier value, so the last occurrence wins.
    return `ListingDetailsQuery`.`Disclaimers`(
      cars = cars,
      leadForm = leadForm,
      priceHistoryGraph = priceHistoryGraph,
      vehicleHistory = vehicleHistory
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `ListingDetailsQuery`.`Disclaimers`
  ) {
    writer.name("cars")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cars)
    writer.name("leadForm")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.leadForm)
    writer.name("priceHistoryGraph")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceHistoryGraph)
    writer.name("vehicleHistory")
    ContentLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.vehicleHistory)
  }
}
