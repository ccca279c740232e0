package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.apollo.type.adapter.StockType_ResponseAdapter

/**
 * This is a namespace for the response adapters of the ListingProperties types. Each nested object
 * holds only its fixed name list and no per-call state.
 */
class ListingPropertiesImpl_ResponseAdapter {
    /**
     * Converts ListingProperties.InventoryDisplay to and from JSON. Every one of its 35 properties
     * is optional.
     */
    object InventoryDisplay : Adapter<ListingProperties.InventoryDisplay> {
        /**
         * Each index in this list is the branch number in fromJson's when, so reordering,
         * inserting or removing a name shifts every later branch onto the wrong field. Change this
         * list and the when together.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "adDescription",
          "bodyStyle",
          "cabType",
          "certifiedPreOwned",
          "cityMilesPerGallon",
          "combinedMilesPerGallon",
          "cylinderCount",
          "doorCount",
          "drivetrainDescription",
          "engineDescription",
          "exteriorColor",
          "financingEligible",
          "fuelType",
          "highwayMilesPerGallon",
          "homeDelivery",
          "interiorColor",
          "listPrice",
          "make",
          "mileage",
          "model",
          "modelYear",
          "msrp",
          "oneOwner",
          "photoUrls",
          "priceDropInCents",
          "providedFeatures",
          "seatCount",
          "stockNumber",
          "stockType",
          "transmissionDescription",
          "trim",
          "videoUrls",
          "virtualAppointments",
          "features",
          "priceGraph"
        )

        /**
         * The reader must already be inside the object, because this method neither begins nor
         * ends it. Wrapping with obj(), as done for features and priceGraph, adds that step. A
         * field absent from the JSON stays null. A field that appears twice keeps its last value,
         * since each branch simply reassigns.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.InventoryDisplay {
          // All locals start as null so that any field the response leaves out still yields a
          // complete object.
          var adDescription: String? = null

          var bodyStyle: String? = null

          var cabType: String? = null

          var certifiedPreOwned: Boolean? = null

          var cityMilesPerGallon: String? = null

          var combinedMilesPerGallon: String? = null

          var cylinderCount: String? = null

          var doorCount: String? = null

          var drivetrainDescription: String? = null

          var engineDescription: String? = null

          var exteriorColor: String? = null

          var financingEligible: Boolean? = null

          var fuelType: String? = null

          var highwayMilesPerGallon: String? = null

          var homeDelivery: Boolean? = null

          var interiorColor: String? = null

          var listPrice: String? = null

          var make: String? = null

          var mileage: String? = null

          var model: String? = null

          var modelYear: String? = null

          var msrp: String? = null

          var oneOwner: Boolean? = null

          var photoUrls: List<String>? = null

          var priceDropInCents: Int? = null

          var providedFeatures: List<String?>? = null

          var seatCount: String? = null

          var stockNumber: String? = null

          var stockType: StockType? = null

          var transmissionDescription: String? = null

          var trim: String? = null

          var videoUrls: List<String?>? = null

          var virtualAppointments: Boolean? = null

          var features: ListingProperties.Features? = null

          var priceGraph: ListingProperties.PriceGraph? = null

          loop@ while (true) {
            // selectName returns the position of the next field's name in RESPONSE_NAMES. Any
            // result not covered by 0..34 ends the loop, so fields read after that point are lost.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> adDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> bodyStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> cabType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> certifiedPreOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> cityMilesPerGallon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> combinedMilesPerGallon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              6 -> cylinderCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              7 -> doorCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              8 -> drivetrainDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              9 -> engineDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              10 -> exteriorColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              11 -> financingEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              12 -> fuelType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              13 -> highwayMilesPerGallon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              14 -> homeDelivery = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              15 -> interiorColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              16 -> listPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              17 -> make = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              18 -> mileage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              19 -> model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              20 -> modelYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              21 -> msrp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              22 -> oneOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // photoUrls uses the non-null StringAdapter for its elements. A null item inside the
              // array fails the read, while providedFeatures and videoUrls accept null items.
              23 -> photoUrls = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
              // This is the only Int field. Prices such as listPrice and msrp, and counts such as
              // mileage and doorCount, are kept as strings, so any arithmetic needs them parsed
              // first.
              24 -> priceDropInCents = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              // The list may be null as a whole, and so may any single entry in it.
              25 -> providedFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
              26 -> seatCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              27 -> stockNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // The StockType enum conversion is left to StockType_ResponseAdapter. nullable()
              // only adds handling of a JSON null around it.
              28 -> stockType = StockType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              29 -> transmissionDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              30 -> trim = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              31 -> videoUrls = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
              32 -> virtualAppointments = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // Nested objects go through obj().nullable(). obj() handles the braces around
              // Features, and nullable() lets a JSON null through as a null property.
              33 -> features = Features.obj().nullable().fromJson(reader, customScalarAdapters)
              34 -> priceGraph = PriceGraph.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // Arguments are passed by name, so the order here does not have to follow
          // RESPONSE_NAMES.
          return ListingProperties.InventoryDisplay(
            adDescription = adDescription,
            bodyStyle = bodyStyle,
            cabType = cabType,
            certifiedPreOwned = certifiedPreOwned,
            cityMilesPerGallon = cityMilesPerGallon,
            combinedMilesPerGallon = combinedMilesPerGallon,
            cylinderCount = cylinderCount,
            doorCount = doorCount,
            drivetrainDescription = drivetrainDescription,
            engineDescription = engineDescription,
            exteriorColor = exteriorColor,
            financingEligible = financingEligible,
            fuelType = fuelType,
            highwayMilesPerGallon = highwayMilesPerGallon,
            homeDelivery = homeDelivery,
            interiorColor = interiorColor,
            listPrice = listPrice,
            make = make,
            mileage = mileage,
            model = model,
            modelYear = modelYear,
            msrp = msrp,
            oneOwner = oneOwner,
            photoUrls = photoUrls,
            priceDropInCents = priceDropInCents,
            providedFeatures = providedFeatures,
            seatCount = seatCount,
            stockNumber = stockNumber,
            stockType = stockType,
            transmissionDescription = transmissionDescription,
            trim = trim,
            videoUrls = videoUrls,
            virtualAppointments = virtualAppointments,
            features = features,
            priceGraph = priceGraph
          )
        }

        /**
         * Every field is written, in the same order as RESPONSE_NAMES, and a null property goes
         * out as an explicit JSON null rather than being left out. The enclosing braces are not
         * written here, so the caller must already have begun the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.InventoryDisplay) {
          writer.name("adDescription")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.adDescription)
          writer.name("bodyStyle")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyStyle)
          writer.name("cabType")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.cabType)
          writer.name("certifiedPreOwned")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.certifiedPreOwned)
          writer.name("cityMilesPerGallon")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityMilesPerGallon)
          writer.name("combinedMilesPerGallon")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.combinedMilesPerGallon)
          writer.name("cylinderCount")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.cylinderCount)
          writer.name("doorCount")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.doorCount)
          writer.name("drivetrainDescription")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.drivetrainDescription)
          writer.name("engineDescription")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.engineDescription)
          writer.name("exteriorColor")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.exteriorColor)
          writer.name("financingEligible")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.financingEligible)
          writer.name("fuelType")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelType)
          writer.name("highwayMilesPerGallon")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.highwayMilesPerGallon)
          writer.name("homeDelivery")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.homeDelivery)
          writer.name("interiorColor")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.interiorColor)
          writer.name("listPrice")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.listPrice)
          writer.name("make")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)
          writer.name("mileage")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.mileage)
          writer.name("model")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
          writer.name("modelYear")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelYear)
          writer.name("msrp")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.msrp)
          writer.name("oneOwner")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.oneOwner)
          writer.name("photoUrls")
          StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.photoUrls)
          writer.name("priceDropInCents")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceDropInCents)
          writer.name("providedFeatures")
          NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.providedFeatures)
          writer.name("seatCount")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.seatCount)
          writer.name("stockNumber")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.stockNumber)
          writer.name("stockType")
          StockType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.stockType)
          writer.name("transmissionDescription")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.transmissionDescription)
          writer.name("trim")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.trim)
          writer.name("videoUrls")
          NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.videoUrls)
          writer.name("virtualAppointments")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.virtualAppointments)
          writer.name("features")
          Features.obj().nullable().toJson(writer, customScalarAdapters, value.features)
          writer.name("priceGraph")
          PriceGraph.obj().nullable().toJson(writer, customScalarAdapters, value.priceGraph)
        }
    }

    /**
     * Converts ListingProperties.KeySpec to and from JSON. Every property is optional.
     */
    object KeySpec : Adapter<ListingProperties.KeySpec> {
        /**
         * Index order must match the branches in KeySpec.fromJson, the same way as for
         * InventoryDisplay.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "label",
          "toolTip",
          "unit",
          "value",
          "secondaryUnit",
          "secondaryValue"
        )

        /**
         * Same contract as InventoryDisplay.fromJson: the object is opened and closed by the
         * caller, missing fields stay null, and a repeated field keeps its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.KeySpec {
          var label: String? = null

          var toolTip: ListingProperties.ToolTip1? = null

          var unit: String? = null

          var value: String? = null

          var secondaryUnit: String? = null

          var secondaryValue: String? = null

          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // toolTip is the only nested object in KeySpec. It is read through the ToolTip1
              // adapter wrapped so that a JSON null yields null.
              1 -> toolTip = ToolTip1.obj().nullable().fromJson(reader, customScalarAdapters)
              2 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> secondaryUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> secondaryValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          return ListingProperties.KeySpec(
            label = label,
            toolTip = toolTip,
            unit = unit,
            value = value,
            secondaryUnit = secondaryUnit,
            secondaryValue = secondaryValue
          )
        }

        /**
         * Writes all six fields in list order, nulls included. The object braces are left to the
         * caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.KeySpec) {
          writer.name("label")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
          writer.name("toolTip")
          ToolTip1.obj().nullable().toJson(writer, customScalarAdapters, value.toolTip)
          writer.name("unit")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
          // The first value is the KeySpec passed in and the second is its field of the same name.
          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
          writer.name("secondaryUnit")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryUnit)
          writer.name("secondaryValue")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryValue)
        }
    }
}
