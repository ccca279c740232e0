/*
 * Maps the inventory part of a listing to and from JSON across twelve keys, all of them optional.
 * toJson writes every key in a fixed order, passing each value through either a nullable string
 * adapter or a nested object adapter, with lists of nullable entries for the two spec fields.
 * fromJson reads the keys of the open object in whatever order they arrive, stores each in a
 * local, and builds the Inventory once the loop ends; any key never seen stays null. Neither
 * method opens or closes the enclosing object; the caller does that.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object InventoryAdapter :
  Adapter<ListingProperties.Inventory> {
  /**
   * Positions in this list are the indices that selectName returns, so they must stay in step with
   * the numbered branches in fromJson; reordering or inserting a name without renumbering those
   * branches sends values into the wrong fields.
   */
  val NAMES = listOf<String>("evReportUrl", "epaBatteryRangeMiles",
      "batteryInsightsKeySpecs", "vin", "certifiedPreOwnedProgram", "displayDealer",
      "inventoryDisplay", "modelYear", "newVehicleInventoryProgram", "vehicleHistoryReportDisplay",
      "priceHistoryDisplay", "keySpecs")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.Inventory) {
    // Every key is written even when its value is null, so the output carries explicit nulls
    // rather than leaving fields out.
    writer.name("evReportUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.evReportUrl)
    writer.name("epaBatteryRangeMiles")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.epaBatteryRangeMiles)
    writer.name("batteryInsightsKeySpecs")
    // Read the chain from the inside out: each element is an object that may be null, the elements
    // form a list, and the whole list may itself be null, which matches
    // List<BatteryInsightsKeySpec?>?.
    TooltipAdapter.obj(false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.batteryInsightsKeySpecs)
    writer.name("vin")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
    writer.name("certifiedPreOwnedProgram")
    // Nested objects here use false.obj(), so each adapter reads straight from the stream without
    // buffering.
    BaseFullscreenPromptPropertiesAdapter.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.certifiedPreOwnedProgram)
    writer.name("displayDealer")
    DealerAdapter.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.displayDealer)
    writer.name("inventoryDisplay")
    VehicleListingAdapter.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.inventoryDisplay)
    writer.name("modelYear")
    ListingExtrasAdapter.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.modelYear)
    writer.name("newVehicleInventoryProgram")
    BrandingAdapter.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.newVehicleInventoryProgram)
    writer.name("vehicleHistoryReportDisplay")
    ReportFlagsAdapter.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.vehicleHistoryReportDisplay)
    writer.name("priceHistoryDisplay")
    PriceChartAdapter.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.priceHistoryDisplay)
    writer.name("keySpecs")
    // This has the same shape as batteryInsightsKeySpecs: a nullable list whose entries may each
    // be null.
    LabeledValueAdapter.obj(false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.keySpecs)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingProperties.Inventory {
    var _evReportUrl: String? = null
    var _epaBatteryRangeMiles: String? = null
    var _batteryInsightsKeySpecs: List<ListingProperties.BatteryInsightsKeySpec?>? = null
    var _vin: String? = null
    var _certifiedPreOwnedProgram: ListingProperties.CertifiedPreOwnedProgram? = null
    var _displayDealer: ListingProperties.DisplayDealer? = null
    var _inventoryDisplay: ListingProperties.InventoryDisplay? = null
    var _modelYear: ListingProperties.ModelYear? = null
    var _newVehicleInventoryProgram: ListingProperties.NewVehicleInventoryProgram? = null
    var _vehicleHistoryReportDisplay: ListingProperties.VehicleHistoryReportDisplay? = null
    var _priceHistoryDisplay: ListingProperties.PriceHistoryDisplay? = null
    var _keySpecs: List<ListingProperties.KeySpec?>? = null
    // Example: for {"vin":"X","modelYear":null}, selectName yields 3 and then 7, which sets _vin
    // to X and leaves _modelYear null, and the next call ends the loop; a key repeated in the
    // input overwrites the earlier value.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> _evReportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _epaBatteryRangeMiles = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> _batteryInsightsKeySpecs =
            TooltipAdapter.obj(false).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> _vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each nested object is decoded by its adapter wrapped in nullable(), so a JSON null here
        // gives a null field instead of a failure.
        4 -> _certifiedPreOwnedProgram =
            BaseFullscreenPromptPropertiesAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        5 -> _displayDealer =
            DealerAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        6 -> _inventoryDisplay =
            VehicleListingAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        7 -> _modelYear =
            ListingExtrasAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        8 -> _newVehicleInventoryProgram =
            BrandingAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        9 -> _vehicleHistoryReportDisplay =
            ReportFlagsAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        10 -> _priceHistoryDisplay =
            PriceChartAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        11 -> _keySpecs =
            LabeledValueAdapter.obj(false).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No missingField checks come before this call, so an empty object still produces an Inventory
    // with every field null.
    return ListingProperties.Inventory(
      evReportUrl = _evReportUrl,
      epaBatteryRangeMiles = _epaBatteryRangeMiles,
      batteryInsightsKeySpecs = _batteryInsightsKeySpecs,
      vin = _vin,
      certifiedPreOwnedProgram = _certifiedPreOwnedProgram,
      displayDealer = _displayDealer,
      inventoryDisplay = _inventoryDisplay,
      modelYear = _modelYear,
      newVehicleInventoryProgram = _newVehicleInventoryProgram,
      vehicleHistoryReportDisplay = _vehicleHistoryReportDisplay,
      priceHistoryDisplay = _priceHistoryDisplay,
      keySpecs = _keySpecs
    )
  }
}
