/*
 * Maps the inventory object of a listing preview to PreviewListingQuery.Inventory, with vin,
 * mileage, listPrice, used and a nested inventoryDisplay. The scalar fields go through nullable
 * string, int and boolean adapters. The nested object goes to VehicleDetailsAdapter, which in turn
 * hands its features to FeaturesAdapter, so one call here reads or writes three levels of objects.
 */
package app.graphql.adapter

import app.graphql.operations.PreviewListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VehicleSummaryAdapter : Adapter<PreviewListingQuery.Inventory> {
  /**
   * Index 4, "inventoryDisplay", is the last branch in fromJson, and the list order and the when
   * branches must stay in step.
   */
  val RESPONSE_NAMES = listOf("vin", "mileage", "listPrice", "used", "inventoryDisplay")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreviewListingQuery.Inventory {
    var vin: String? = null
    var mileage: Int? = null
    var listPrice: Int? = null
    var used: Boolean? = null
    var inventoryDisplay: PreviewListingQuery.InventoryDisplay? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // mileage and listPrice use NullableIntAdapter, so they read as Int, and a JSON null gives
        // null.
        1 -> mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> listPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> used = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> inventoryDisplay = VehicleDetailsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return PreviewListingQuery.Inventory(
      vin = vin,
      mileage = mileage,
      listPrice = listPrice,
      used = used,
      inventoryDisplay = inventoryDisplay
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreviewListingQuery.Inventory
  ) {
    writer.name("vin")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
    writer.name("mileage")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.mileage)
    writer.name("listPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.listPrice)
    writer.name("used")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.used)
    writer.name("inventoryDisplay")
    // A null inventoryDisplay is written as JSON null, and the nested adapters are then not
    // called.
    VehicleDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.inventoryDisplay)
  }
}
