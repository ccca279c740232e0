/*
 * Converts the inventoryDisplay object of a listing preview, thirteen fields describing a vehicle,
 * to PreviewListingQuery.InventoryDisplay and back. Eleven fields are optional strings, and
 * photoUrls is a list of untyped JSON values. features is a nested object handed to
 * FeaturesAdapter through obj(), which supplies its braces. VehicleSummaryAdapter wraps this
 * adapter with obj() in the same way, so fromJson starts inside the object and toJson writes only
 * the inner pairs.
 */
package app.graphql.adapter

import app.graphql.operations.PreviewListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VehicleDetailsAdapter : Adapter<PreviewListingQuery.InventoryDisplay> {
  /**
   * Positions 0 to 12 are the when branch keys in fromJson; for example, "photoUrls" is 5 and
   * "features" is 12. Adding a name in the middle shifts every later branch.
   */
  val RESPONSE_NAMES = listOf("bodyStyle", "doorCount", "drivetrainDescription",
      "engineDescription", "exteriorColor", "photoUrls", "interiorColor",
      "transmissionDescription", "adDescription", "make", "model", "modelYear", "features")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreviewListingQuery.InventoryDisplay {
    var bodyStyle: String? = null
    // Each local starts as null, so any name missing from the reply stays null in the result.
    var doorCount: String? = null
    var drivetrainDescription: String? = null
    var engineDescription: String? = null
    var exteriorColor: String? = null
    // photoUrls is List<Any?> because NullableAnyAdapter keeps each element as whatever JSON value
    // arrives, so entries may be strings, numbers, maps, lists or null.
    var photoUrls: List<Any?>? = null
    var interiorColor: String? = null
    var transmissionDescription: String? = null
    var adDescription: String? = null
    var make: String? = null
    var model: String? = null
    var modelYear: String? = null
    var features: PreviewListingQuery.Features? = null

    // Each pass handles one recognised name. An index outside 0..12 ends the loop, and a repeated
    // name overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bodyStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> doorCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> drivetrainDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> engineDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> exteriorColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> photoUrls = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        6 -> interiorColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> transmissionDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> adDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> make = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> modelYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens the nested features object before FeaturesAdapter reads its six lists, and
        // closes it afterwards. nullable() lets a JSON null bypass that and leave features null.
        12 -> features = FeaturesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PreviewListingQuery.InventoryDisplay(
      bodyStyle = bodyStyle,
      doorCount = doorCount,
      drivetrainDescription = drivetrainDescription,
      engineDescription = engineDescription,
      exteriorColor = exteriorColor,
      photoUrls = photoUrls,
      interiorColor = interiorColor,
      transmissionDescription = transmissionDescription,
      adDescription = adDescription,
      make = make,
      model = model,
      modelYear = modelYear,
      features = features
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreviewListingQuery.InventoryDisplay
  ) {
    // Names are written in the same order as RESPONSE_NAMES, and every one is written even when
    // its value is null.
    writer.name("bodyStyle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyStyle)
    writer.name("doorCount")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.doorCount)
    writer.name("drivetrainDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.drivetrainDescription)
    writer.name("engineDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.engineDescription)
    writer.name("exteriorColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.exteriorColor)
    writer.name("photoUrls")
    // A null list is written as null, while an empty list is written as [].
    NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.photoUrls)
    writer.name("interiorColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.interiorColor)
    writer.name("transmissionDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.transmissionDescription)
    writer.name("adDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.adDescription)
    writer.name("make")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)
    writer.name("model")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
    writer.name("modelYear")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelYear)
    writer.name("features")
    FeaturesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.features)
  }
}
