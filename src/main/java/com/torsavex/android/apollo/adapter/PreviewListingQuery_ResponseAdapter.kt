/*
 * Converts the JSON response of PreviewListingQuery to and from its Kotlin model classes, with one
 * adapter object per level of the selection: Data holds previewListing, which holds inventory and
 * seller; inventory holds inventoryDisplay, which holds features, and seller holds location. Each
 * fromJson reads fields by their index in RESPONSE_NAMES into locals that start as null, stops at
 * the first index outside the list, and builds the model. Each toJson writes every name followed
 * by its value, nulls included. Nested objects pass through obj().nullable() to the child adapter
 * object of the same name, so a JSON null becomes a Kotlin null and back.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.PreviewListingQuery
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds no mutable state: each nested adapter object has only a fixed RESPONSE_NAMES list, so one
 * instance can serve any number of reads and writes.
 */
object PreviewListingQuery_ResponseAdapter {
  object Data : Adapter<PreviewListingQuery.Data> {
    /**
     * selectName reports a key as its position in this list, and the when branches in fromJson
     * match on those positions, so adding or reordering a name means renumbering the branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("previewListing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviewListingQuery.Data {
      var previewListing: PreviewListingQuery.PreviewListing? = null
      // Loops over the object's keys: a listed key runs its branch, and any other result breaks
      // out of the loop. A field that never appears keeps its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), an explicit JSON null gives a null previewListing instead of
          // failing; a non-null object is handed to PreviewListing.fromJson.
          0 -> previewListing = PreviewListing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PreviewListingQuery.Data(
        previewListing = previewListing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviewListingQuery.Data
    ) {
      // The name must be written before its value, since the writer pairs each value with the last
      // name given. This method writes only name/value pairs, not the enclosing braces.
      writer.name("previewListing")
      PreviewListing.obj().nullable().toJson(writer, customScalarAdapters,
          value.previewListing)
    }
  }

  object PreviewListing : Adapter<PreviewListingQuery.PreviewListing> {
    /**
     * inventory maps to index 0 and seller to index 1 in the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("inventory", "seller")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviewListingQuery.PreviewListing {
      var inventory: PreviewListingQuery.Inventory? = null
      var seller: PreviewListingQuery.Seller? = null
      while (true) {
        // Keys may arrive in any order: for a body with seller first, selectName yields 1 and then
        // 0, and both locals end up filled just as in the listed order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> seller = Seller.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field may be null here, whether it was sent as null or was absent.
      return PreviewListingQuery.PreviewListing(
        inventory = inventory,
        seller = seller
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviewListingQuery.PreviewListing
    ) {
      // Output order is fixed by these calls, inventory then seller, whatever order the fields
      // were read in.
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters,
          value.inventory)
      writer.name("seller")
      Seller.obj().nullable().toJson(writer, customScalarAdapters, value.seller)
    }
  }

  object Inventory : Adapter<PreviewListingQuery.Inventory> {
    /**
     * Indices run from 0 for vin to 4 for inventoryDisplay.
     */
    val RESPONSE_NAMES: List<String> = listOf("vin", "mileage", "listPrice", "used",
        "inventoryDisplay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviewListingQuery.Inventory {
      var vin: String? = null
      var mileage: Int? = null
      var listPrice: Int? = null
      var used: Boolean? = null
      var inventoryDisplay: PreviewListingQuery.InventoryDisplay? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // mileage and listPrice use the same Int adapter; only the branch index decides which
          // local gets the value, e.g. index 2 fills listPrice.
          1 -> mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> listPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> used = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> inventoryDisplay = InventoryDisplay.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field may be null. Each branch simply overwrites its local, so a key that is read
      // twice keeps the last value.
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
      `value`: PreviewListingQuery.Inventory
    ) {
      // Fields are written in RESPONSE_NAMES order, and a null value still produces its key with a
      // JSON null.
      writer.name("vin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
      writer.name("mileage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mileage)
      writer.name("listPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.listPrice)
      writer.name("used")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.used)
      writer.name("inventoryDisplay")
      InventoryDisplay.obj().nullable().toJson(writer, customScalarAdapters,
          value.inventoryDisplay)
    }
  }

  object InventoryDisplay : Adapter<PreviewListingQuery.InventoryDisplay> {
    /**
     * Fourteen names, indices 0 to 13. photoUrls sits at index 5, between exteriorColor and
     * interiorColor, and the branches below follow this exact sequence.
     */
    val RESPONSE_NAMES: List<String> = listOf("bodyStyle", "doorCount", "drivetrainDescription",
        "engineDescription", "exteriorColor", "photoUrls", "interiorColor",
        "transmissionDescription", "oneOwner", "adDescription", "make", "model", "modelYear",
        "features")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviewListingQuery.InventoryDisplay {
      var bodyStyle: String? = null
      // doorCount and modelYear are held as String, matching the String adapters that read and
      // write them.
      var doorCount: String? = null
      var drivetrainDescription: String? = null
      var engineDescription: String? = null
      var exteriorColor: String? = null
      // Elements are untyped: NullableAnyAdapter keeps each entry as whatever value the reader
      // produces, and both the list and its entries may be null.
      var photoUrls: List<Any?>? = null
      var interiorColor: String? = null
      var transmissionDescription: String? = null
      var oneOwner: Boolean? = null
      var adDescription: String? = null
      var make: String? = null
      var model: String? = null
      var modelYear: String? = null
      var features: PreviewListingQuery.Features? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> doorCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> drivetrainDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> engineDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> exteriorColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the JSON array element by element with NullableAnyAdapter; the nullable()
          // outside it lets the whole field be null.
          5 -> photoUrls = NullableAnyAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> interiorColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> transmissionDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> oneOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> adDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> make = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> modelYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Delegates the nested object to Features, which fills its six category lists the same
          // way.
          13 -> features = Features.obj().nullable().fromJson(reader,
              customScalarAdapters)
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
        oneOwner = oneOwner,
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
      `value`: PreviewListingQuery.InventoryDisplay
    ) {
      // All fourteen keys are written on every call, so the output always carries the full set of
      // names even when most values are null.
      writer.name("bodyStyle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyStyle)
      writer.name("doorCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.doorCount)
      writer.name("drivetrainDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.drivetrainDescription)
      writer.name("engineDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.engineDescription)
      writer.name("exteriorColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.exteriorColor)
      writer.name("photoUrls")
      // Uses the same adapter chain as the read path, so a list read by fromJson is written back
      // in the same shape.
      NullableAnyAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.photoUrls)
      writer.name("interiorColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.interiorColor)
      writer.name("transmissionDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.transmissionDescription)
      writer.name("oneOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.oneOwner)
      writer.name("adDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.adDescription)
      writer.name("make")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)
      writer.name("model")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
      writer.name("modelYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelYear)
      writer.name("features")
      Features.obj().nullable().toJson(writer, customScalarAdapters, value.features)
    }
  }

  object Features : Adapter<PreviewListingQuery.Features> {
    /**
     * Six categories, indices 0 to 5, each read and written with the same list adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("convenience", "entertainment", "seating", "safety",
        "other", "exterior")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviewListingQuery.Features {
      // The list may be null, but its elements are typed as non-null String because StringAdapter,
      // not NullableStringAdapter, reads each entry.
      var convenience: List<String>? = null
      var entertainment: List<String>? = null
      var seating: List<String>? = null
      var safety: List<String>? = null
      var other: List<String>? = null
      var exterior: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An array of two strings becomes a two-element List<String>; a JSON null for the whole
          // field leaves convenience null.
          0 -> convenience = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> entertainment = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> seating = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> safety = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> other = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> exterior = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PreviewListingQuery.Features(
        convenience = convenience,
        entertainment = entertainment,
        seating = seating,
        safety = safety,
        other = other,
        exterior = exterior
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviewListingQuery.Features
    ) {
      // Categories are written in the same order as RESPONSE_NAMES, each as an array or a JSON
      // null.
      writer.name("convenience")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.convenience)
      writer.name("entertainment")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.entertainment)
      writer.name("seating")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.seating)
      writer.name("safety")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.safety)
      writer.name("other")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.other)
      writer.name("exterior")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.exterior)
    }
  }

  object Seller : Adapter<PreviewListingQuery.Seller> {
    /**
     * Indices are 0 for firstName, 1 for lastNameInitial and 2 for location.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastNameInitial", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviewListingQuery.Seller {
      var firstName: String? = null
      var lastNameInitial: String? = null
      var location: PreviewListingQuery.Location? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastNameInitial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Delegates the nested location object to Location; a JSON null leaves location null.
          2 -> location = Location.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Any of the three fields may be null if it was missing or sent as null.
      return PreviewListingQuery.Seller(
        firstName = firstName,
        lastNameInitial = lastNameInitial,
        location = location
      )
    }

    /**
     * Writes the two name fields as strings and then the nested location object, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviewListingQuery.Seller
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastNameInitial")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastNameInitial)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  object Location : Adapter<PreviewListingQuery.Location> {
    /**
     * Indices are 0 for zipCode, 1 for city and 2 for state.
     */
    val RESPONSE_NAMES: List<String> = listOf("zipCode", "city", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviewListingQuery.Location {
      // zipCode is held as a String, so a value with leading zeros keeps them, which conversion to
      // a number would not.
      var zipCode: String? = null
      var city: String? = null
      var state: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PreviewListingQuery.Location(
        zipCode = zipCode,
        city = city,
        state = state
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviewListingQuery.Location
    ) {
      // Writes all three keys in list order, each as a string or a JSON null.
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
