package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.PhoneType
import com.torsavex.android.apollo.type.adapter.PhoneType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable


// Response adapters for the nested listing property types.
// Each adapter reads its fields by name from JSON and writes them back out.
object ListingPropertiesImpl_ResponseAdapter {

  object NewVehicleInventoryProgram : Adapter<ListingProperties.NewVehicleInventoryProgram> {
    val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl", "leadBoxStockPhotoUrl",
        "appendZipCodeToDeeplink", "displayLogoAsLinkModule")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.NewVehicleInventoryProgram {
      // Every field starts as null and stays null if its name never appears, so a partial object
      // is still returned instead of failing.
      var _name: String? = null
      var _logoUrl: String? = null
      var _leadBoxStockPhotoUrl: String? = null
      var _appendZipCodeToDeeplink: Boolean? = null
      var _displayLogoAsLinkModule: Boolean? = null
      // The loop only ends through the else branch. A name that appears twice is read twice, and
      // the later value overwrites the earlier one.
      while (true) {
        // Each case number matches the position of its name in RESPONSE_NAMES, so reordering or
        // inserting into that list without renumbering these cases stores values in the wrong
        // fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _leadBoxStockPhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _appendZipCodeToDeeplink = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _displayLogoAsLinkModule = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is built only after the loop, so the names can arrive in any order in the
      // input.
      return ListingProperties.NewVehicleInventoryProgram(
        name = _name,
        logoUrl = _logoUrl,
        leadBoxStockPhotoUrl = _leadBoxStockPhotoUrl,
        appendZipCodeToDeeplink = _appendZipCodeToDeeplink,
        displayLogoAsLinkModule = _displayLogoAsLinkModule
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.NewVehicleInventoryProgram
    ) {
      // The names and adapters written here must mirror fromJson, with the same name and the same
      // adapter for each field, or a written object will not read back into the same values.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("leadBoxStockPhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leadBoxStockPhotoUrl)
      writer.name("appendZipCodeToDeeplink")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.appendZipCodeToDeeplink)
      writer.name("displayLogoAsLinkModule")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.displayLogoAsLinkModule)
    }
  }

  object NewVehicleInventoryProgramLinks : Adapter<ListingProperties.NewVehicleInventoryProgramLinks>{
    val RESPONSE_NAMES: List<String> = listOf("primaryLinkUrl", "primaryLinkText",
        "secondaryLinkUrl", "secondaryLinkText", "tertiaryLinkUrl", "tertiaryLinkText")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.NewVehicleInventoryProgramLinks {
      var _primaryLinkUrl: String? = null
      var _primaryLinkText: String? = null
      var _secondaryLinkUrl: String? = null
      var _secondaryLinkText: String? = null
      var _tertiaryLinkUrl: String? = null
      var _tertiaryLinkText: String? = null
      while (true) {
        // There are six cases for six names. Adding a link field needs a new name, a new case and
        // a new write in toJson together.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primaryLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _primaryLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _secondaryLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _secondaryLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tertiaryLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _tertiaryLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.NewVehicleInventoryProgramLinks(
        primaryLinkUrl = _primaryLinkUrl,
        primaryLinkText = _primaryLinkText,
        secondaryLinkUrl = _secondaryLinkUrl,
        secondaryLinkText = _secondaryLinkText,
        tertiaryLinkUrl = _tertiaryLinkUrl,
        tertiaryLinkText = _tertiaryLinkText
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.NewVehicleInventoryProgramLinks
    ) {
      writer.name("primaryLinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLinkUrl)
      writer.name("primaryLinkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLinkText)
      writer.name("secondaryLinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryLinkUrl)
      writer.name("secondaryLinkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryLinkText)
      writer.name("tertiaryLinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tertiaryLinkUrl)
      writer.name("tertiaryLinkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tertiaryLinkText)
    }
  }

  object Phone : Adapter<ListingProperties.Phone> {
    val RESPONSE_NAMES: List<String> = listOf("areaCode", "localNumber", "phoneType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.Phone {
      var _areaCode: String? = null
      var _localNumber: String? = null
      var _phoneType: PhoneType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _areaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _localNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The phone type goes through PhoneType_ResponseAdapter passed to IntAdapter, exactly as in
          // toJson. Changing one side only would make the two directions disagree.
          2 -> _phoneType = PhoneType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.Phone(
        areaCode = _areaCode,
        localNumber = _localNumber,
        phoneType = _phoneType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.Phone
    ) {
      writer.name("areaCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.areaCode)
      writer.name("localNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.localNumber)
      writer.name("phoneType")
      PhoneType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.phoneType)
    }
  }

  object PriceGraph : Adapter<ListingProperties.PriceGraph> {
    val RESPONSE_NAMES: List<String> = listOf("averageMarketPrice", "listingPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.PriceGraph {
      // Both prices are kept as Int? and either may be null on its own, so code comparing them has
      // to check both.
      var _averageMarketPrice: Int? = null
      var _listingPrice: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _averageMarketPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listingPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.PriceGraph(
        averageMarketPrice = _averageMarketPrice,
        listingPrice = _listingPrice
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.PriceGraph
    ) {
      writer.name("averageMarketPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageMarketPrice)
      writer.name("listingPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.listingPrice)
    }
  }

  object PriceHistory : Adapter<ListingProperties.PriceHistory> {
    val RESPONSE_NAMES: List<String> = listOf("description", "insertedAt", "listPrice",
        "listPriceDisplay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.PriceHistory {
      var _description: String? = null
      // insertedAt is held as Any? rather than a typed value, so callers must check its runtime
      // type before using it.
      var _insertedAt: Any? = null
      var _listPrice: Int? = null
      var _listPriceDisplay: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This must stay the same adapter as the one used for insertedAt in toJson, since the
          // value carries no declared type to fall back on.
          1 -> _insertedAt = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _listPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _listPriceDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.PriceHistory(
        description = _description,
        insertedAt = _insertedAt,
        listPrice = _listPrice,
        listPriceDisplay = _listPriceDisplay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.PriceHistory
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("insertedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.insertedAt)
      writer.name("listPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.listPrice)
      writer.name("listPriceDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listPriceDisplay)
    }
  }

}
