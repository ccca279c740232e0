package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapters between ListingProperties types and JSON. Each one reads and writes only an object's
 * fields and never opens or closes the object, so the caller must do that, as the obj() wrappers
 * below do for nested objects.
 */
object ListingPropertiesImpl_ResponseAdapter {
  object GeoPoint : Adapter<ListingProperties.GeoPoint> {
    /**
     * Order matters: selectName returns a position in this list and the when below branches on it,
     * so reordering names without renumbering the branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "coordinates",
      "srid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.GeoPoint {
      var coordinates: ListingProperties.Coordinates? = null
      var srid: Int? = null

      // Stops at the first selectName result outside the listed indices. Fields never seen stay
      // null, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives null coordinates rather than failing.
          0 -> coordinates = Coordinates.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> srid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingProperties.GeoPoint(
        coordinates = coordinates,
        srid = srid
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, nulls included, so the output carries all keys
     * even when the parsed input lacked some.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.GeoPoint
    ) {
      writer.name("coordinates")
      Coordinates.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)

      writer.name("srid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.srid)
    }
  }

  object Hour : Adapter<ListingProperties.Hour> {
    val RESPONSE_NAMES: List<String> = listOf(
      "day",
      "department",
      "endAt",
      "startAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.Hour {
      // Day and times stay raw strings; nothing here parses or checks their format.
      var day: String? = null
      var department: String? = null
      var endAt: String? = null
      var startAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> day = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> department = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> endAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> startAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingProperties.Hour(
        day = day,
        department = department,
        endAt = endAt,
        startAt = startAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.Hour
    ) {
      writer.name("day")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day)

      writer.name("department")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.department)

      writer.name("endAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAt)

      writer.name("startAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAt)
    }
  }

  object Inventory : Adapter<ListingProperties.Inventory> {
    /**
     * Indices 0 to 11 in the when below follow this order exactly; adding a name means adding its
     * branch, its constructor argument and its toJson entry.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "evReportUrl",
      "epaBatteryRangeMiles",
      "batteryInsightsKeySpecs",
      "vin",
      "certifiedPreOwnedProgram",
      "displayDealer",
      "inventoryDisplay",
      "modelYear",
      "newVehicleInventoryProgram",
      "vehicleHistoryReportDisplay",
      "priceHistoryDisplay",
      "keySpecs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.Inventory {
      var evReportUrl: String? = null
      // Kept as a string, not a number, exactly as received.
      var epaBatteryRangeMiles: String? = null
      var batteryInsightsKeySpecs: List<ListingProperties.BatteryInsightsKeySpec?>? = null
      var vin: String? = null
      var certifiedPreOwnedProgram: ListingProperties.CertifiedPreOwnedProgram? = null
      var displayDealer: ListingProperties.DisplayDealer? = null
      var inventoryDisplay: ListingProperties.InventoryDisplay? = null
      var modelYear: ListingProperties.ModelYear? = null
      var newVehicleInventoryProgram: ListingProperties.NewVehicleInventoryProgram? = null
      var vehicleHistoryReportDisplay: ListingProperties.VehicleHistoryReportDisplay? = null
      var priceHistoryDisplay: ListingProperties.PriceHistoryDisplay? = null
      var keySpecs: List<ListingProperties.KeySpec?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> evReportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epaBatteryRangeMiles = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable lets the whole list be null, and the inner one lets single entries
          // be null, so [null, {...}] keeps both elements.
          2 -> batteryInsightsKeySpecs = BatteryInsightsKeySpec.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> certifiedPreOwnedProgram =
              CertifiedPreOwnedProgram.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> displayDealer = DisplayDealer.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> inventoryDisplay = InventoryDisplay.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> modelYear = ModelYear.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> newVehicleInventoryProgram = NewVehicleInventoryProgram.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> vehicleHistoryReportDisplay =
              VehicleHistoryReportDisplay.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> priceHistoryDisplay = PriceHistoryDisplay.obj().nullable().fromJson(reader, customScalarAdapters)
          // Same shape as batteryInsightsKeySpecs: a nullable list of nullable entries.
          11 -> keySpecs = KeySpec.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingProperties.Inventory(
        evReportUrl = evReportUrl,
        epaBatteryRangeMiles = epaBatteryRangeMiles,
        batteryInsightsKeySpecs = batteryInsightsKeySpecs,
        vin = vin,
        certifiedPreOwnedProgram = certifiedPreOwnedProgram,
        displayDealer = displayDealer,
        inventoryDisplay = inventoryDisplay,
        modelYear = modelYear,
        newVehicleInventoryProgram = newVehicleInventoryProgram,
        vehicleHistoryReportDisplay = vehicleHistoryReportDisplay,
        priceHistoryDisplay = priceHistoryDisplay,
        keySpecs = keySpecs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.Inventory
    ) {
      writer.name("evReportUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.evReportUrl)

      writer.name("epaBatteryRangeMiles")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epaBatteryRangeMiles)

      writer.name("batteryInsightsKeySpecs")
      // Must match the adapter chain used when reading, so null lists and null entries survive a
      // write and read back the same.
      BatteryInsightsKeySpec.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.batteryInsightsKeySpecs)

      writer.name("vin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)

      writer.name("certifiedPreOwnedProgram")
      CertifiedPreOwnedProgram.obj().nullable().toJson(writer, customScalarAdapters,
          value.certifiedPreOwnedProgram)

      writer.name("displayDealer")
      DisplayDealer.obj().nullable().toJson(writer, customScalarAdapters, value.displayDealer)

      writer.name("inventoryDisplay")
      InventoryDisplay.obj().nullable().toJson(writer, customScalarAdapters,
          value.inventoryDisplay)

      writer.name("modelYear")
      ModelYear.obj().nullable().toJson(writer, customScalarAdapters, value.modelYear)

      writer.name("newVehicleInventoryProgram")
      NewVehicleInventoryProgram.obj().nullable().toJson(writer, customScalarAdapters,
          value.newVehicleInventoryProgram)

      writer.name("vehicleHistoryReportDisplay")
      VehicleHistoryReportDisplay.obj().nullable().toJson(writer, customScalarAdapters,
          value.vehicleHistoryReportDisplay)

      writer.name("priceHistoryDisplay")
      PriceHistoryDisplay.obj().nullable().toJson(writer, customScalarAdapters,
          value.priceHistoryDisplay)

      writer.name("keySpecs")
      KeySpec.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.keySpecs)
    }
  }
}
