/*
 * Converts the ListingProperties fragment and all of its nested object types between Apollo's
 * streaming JSON reader and writer and Kotlin values, with one adapter object per type. Each
 * fromJson starts every field at null, asks reader.selectName for the index of the next known key
 * in its RESPONSE_NAMES, reads that key's value with a scalar, enum, list or nested adapter, and
 * builds the result once the object has no more names. Each toJson writes the keys back as
 * name/value pairs, including nulls. Neither side opens or closes the JSON object itself, so
 * nested adapters here are called through obj(), which supplies the braces. The tree runs from
 * ListingProperties through Inventory and Seller down to leaves such as Coordinates and DataPoint.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.type.PhoneType
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.apollo.type.adapter.PhoneType_ResponseAdapter
import com.torsavex.android.apollo.type.adapter.StockType_ResponseAdapter


/**
 * JSON adapters for the ListingProperties fragment types.
 */
object ListingPropertiesImpl_ResponseAdapter {
  /**
   * Adapter for a dealer's postal address, reached from DisplayDealer.address. Its last key,
   * geoPoint, nests GeoPoint and, through it, Coordinates. All eight fields are nullable, so an
   * empty JSON object {} decodes to an Address whose fields are all null.
   */
  object Address : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Address> {
    /**
     * The position of each key in this list is the index selectName returns and the branch number
     * used in fromJson. Inserting or reordering a key means renumbering the when branches to
     * match; otherwise values land in the wrong fields. The same order is used for writing in
     * toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country", "distanceInMiles", "state",
        "streetAddress1", "streetAddress2", "zipCode", "geoPoint")

    /**
     * Writes the eight keys in RESPONSE_NAMES order, each followed by its value. A null field is
     * written as an explicit JSON null by the Nullable adapters rather than left out. The caller
     * must already have opened the object, as obj() does, because no beginObject or endObject is
     * issued here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.Address,
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("distanceInMiles")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceInMiles)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("streetAddress1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1)
      writer.name("streetAddress2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress2)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("geoPoint")
      // geoPoint goes through obj() so that the GeoPoint fields get their own braces. The
      // nullable() on the outside writes null when value.geoPoint is null, so GeoPoint.toJson is
      // only called when there is a GeoPoint to write.
      GeoPoint.obj().nullable().toJson(writer, customScalarAdapters, value.geoPoint)
    }

    /**
     * Reads the body of an Address object that the caller has already opened. Locals start at
     * null, so any key the response leaves out stays null in the result. If a key appears twice,
     * the later assignment overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.Address {
      var city: String? = null
      var country: String? = null
      var distanceInMiles: Double? = null
      var state: String? = null
      var streetAddress1: String? = null
      var streetAddress2: String? = null
      var zipCode: String? = null
      var geoPoint: com.torsavex.android.apollo.fragment.ListingProperties.GeoPoint? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES and skips the values
      // of keys it does not know. When the object has no more names it returns -1, which falls
      // into else and ends the loop. For {"city":"A","foo":1,"zipCode":"B"} the calls return 0,
      // then 6 after skipping foo, then -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> distanceInMiles = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> streetAddress1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> streetAddress2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is read by GeoPoint through obj(), which consumes the braces around
          // the call. A JSON null here is consumed by nullable(), and geoPoint stays null.
          7 -> geoPoint = GeoPoint.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The Address is built only after the loop ends, so it reflects every key seen in the object
      // whatever order the keys arrived in.
      return com.torsavex.android.apollo.fragment.ListingProperties.Address(
        city = city,
        country = country,
        distanceInMiles = distanceInMiles,
        state = state,
        streetAddress1 = streetAddress1,
        streetAddress2 = streetAddress2,
        zipCode = zipCode,
        geoPoint = geoPoint
      )
    }
  }

  /**
   * Adapter for the two integer bounds of the market range inside ChartData. For
   * {"max":32000,"min":28000} the loop sets max at index 0 and min at index 1, then selectName
   * returns -1, and the result is AverageMarketRange(max=32000, min=28000).
   */
  object AverageMarketRange : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.AverageMarketRange> {
    val RESPONSE_NAMES: List<String> = listOf("max", "min")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.AverageMarketRange,
    ) {
      // max is written before min, the same order as RESPONSE_NAMES, and a null bound becomes JSON
      // null.
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    }

    /**
     * selectName matches keys by name, so key order in the JSON does not matter. {"min":1,"max":5}
     * yields index 1 and then 0 and still produces max=5, min=1. A missing bound stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.AverageMarketRange {
      var max: Int? = null
      var min: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.AverageMarketRange(
        max = max,
        min = min
      )
    }
  }

  /**
   * Adapter for one award entry; ModelYear reads a list of these. Six fields are plain strings,
   * and modelYear is a nested ModelYear1, a different type from the ModelYear that holds the
   * awards list.
   */
  object Award : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Award> {
    val RESPONSE_NAMES: List<String> = listOf("blurb", "detailsLinkText", "detailsLinkUrl",
        "modelYear", "name", "slug", "yearTitleText")

    /**
     * Writes the seven keys in RESPONSE_NAMES order. modelYear is written as a nested object
     * through obj(), or as null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.Award,
    ) {
      writer.name("blurb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.blurb)
      writer.name("detailsLinkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsLinkText)
      writer.name("detailsLinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsLinkUrl)
      writer.name("modelYear")
      ModelYear1.obj().nullable().toJson(writer, customScalarAdapters, value.modelYear)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("yearTitleText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearTitleText)
    }

    /**
     * Keys inside an award that are not in RESPONSE_NAMES are skipped by selectName, and keys that
     * are missing leave their locals null, so the result never depends on extra keys the server
     * adds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.Award {
      var blurb: String? = null
      var detailsLinkText: String? = null
      var detailsLinkUrl: String? = null
      var modelYear: com.torsavex.android.apollo.fragment.ListingProperties.ModelYear1? = null
      var name: String? = null
      var slug: String? = null
      var yearTitleText: String? = null
      while (true) {
        // Only branch 3 goes through the ModelYear1 adapter, which fits the
        // com.torsavex.android.apollo.fragment.ListingProperties.ModelYear1 type of modelYear. The other six fields are String?.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> blurb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> detailsLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> detailsLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> modelYear = ModelYear1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> yearTitleText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every value is passed by name, so the constructor's parameter order does not need to
      // follow RESPONSE_NAMES.
      return com.torsavex.android.apollo.fragment.ListingProperties.Award(
        blurb = blurb,
        detailsLinkText = detailsLinkText,
        detailsLinkUrl = detailsLinkUrl,
        modelYear = modelYear,
        name = name,
        slug = slug,
        yearTitleText = yearTitleText
      )
    }
  }

  /**
   * Adapter for one battery key-spec row, which Inventory reads as a list. It pairs a nested
   * ToolTip with five string fields. KeySpec has the same field names but nests ToolTip1 and lists
   * label first, so the two branch tables differ.
   */
  object BatteryInsightsKeySpec : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.BatteryInsightsKeySpec> {
    val RESPONSE_NAMES: List<String> = listOf("toolTip", "unit", "label", "value",
        "secondaryUnit", "secondaryValue")

    /**
     * Writes toolTip first as a nested object or null, then the five strings in RESPONSE_NAMES
     * order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.BatteryInsightsKeySpec,
    ) {
      writer.name("toolTip")
      ToolTip.obj().nullable().toJson(writer, customScalarAdapters, value.toolTip)
      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      // Here value is the method parameter, and .`value` reads the spec's own field of the same
      // name.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("secondaryUnit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryUnit)
      writer.name("secondaryValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryValue)
    }

    /**
     * Reads one spec object already opened by obj(). Unknown keys are skipped and missing ones
     * stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.BatteryInsightsKeySpec {
      var toolTip: com.torsavex.android.apollo.fragment.ListingProperties.ToolTip? = null
      var unit: String? = null
      var label: String? = null
      var `value`: String? = null
      var secondaryUnit: String? = null
      var secondaryValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // toolTip is read with ToolTip, not ToolTip1. The local is typed
          // ListingProperties.ToolTip, so using the other adapter here would not compile.
          0 -> toolTip = ToolTip.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> `value` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> secondaryUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> secondaryValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.BatteryInsightsKeySpec(
        toolTip = toolTip,
        unit = unit,
        label = label,
        `value` = `value`,
        secondaryUnit = secondaryUnit,
        secondaryValue = secondaryValue
      )
    }
  }

  /**
   * Adapter for the certified pre-owned program block under Inventory. It has 21 keys;
   * roadsideAssistance and showUpdatedCpoLeadBox are Boolean and the other 19 are strings.
   * fromJson is declared before toJson here, which has no effect on behavior.
   */
  object CertifiedPreOwnedProgram : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.CertifiedPreOwnedProgram> {
    /**
     * Indices run from 0 to 20 and must stay in step with the when branches below. For example,
     * roadsideAssistance sits at index 11 and showUpdatedCpoLeadBox at 14, the two branches that
     * use a Boolean adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("cpoProgramBrandName",
        "dealerCertificationText", "dealerCertificationUri", "leadBoxStockPhotoUrl", "logoUrl",
        "manufacturerProgramSiteUrl", "maximumAgeMileage", "powertrainWarranty", "programLink",
        "primaryLinkText", "primaryLinkUrl", "roadsideAssistance", "secondaryLinkText",
        "secondaryLinkUrl", "showUpdatedCpoLeadBox", "tertiaryLinkText", "tertiaryLinkUrl",
        "thirdPartyClickTag", "thirdPartyImpressionTag", "warrantyTerms", "slogan")

    /**
     * Every local starts at null, so a program object that carries only some of its keys still
     * decodes, with the rest left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.CertifiedPreOwnedProgram {
      var cpoProgramBrandName: String? = null
      var dealerCertificationText: String? = null
      var dealerCertificationUri: String? = null
      var leadBoxStockPhotoUrl: String? = null
      var logoUrl: String? = null
      var manufacturerProgramSiteUrl: String? = null
      var maximumAgeMileage: String? = null
      var powertrainWarranty: String? = null
      var programLink: String? = null
      var primaryLinkText: String? = null
      var primaryLinkUrl: String? = null
      var roadsideAssistance: Boolean? = null
      var secondaryLinkText: String? = null
      var secondaryLinkUrl: String? = null
      var showUpdatedCpoLeadBox: Boolean? = null
      var tertiaryLinkText: String? = null
      var tertiaryLinkUrl: String? = null
      var thirdPartyClickTag: String? = null
      var thirdPartyImpressionTag: String? = null
      var warrantyTerms: String? = null
      var slogan: String? = null
      while (true) {
        // Branches 11 and 14 read JSON booleans and the rest read strings. This adapter does no
        // conversion between strings and booleans, so each value goes to the adapter of its branch
        // as it is.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cpoProgramBrandName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dealerCertificationText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> dealerCertificationUri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> leadBoxStockPhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> manufacturerProgramSiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> maximumAgeMileage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> powertrainWarranty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> programLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> primaryLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> primaryLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> roadsideAssistance = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> secondaryLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> secondaryLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> showUpdatedCpoLeadBox = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> tertiaryLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> tertiaryLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> thirdPartyClickTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> thirdPartyImpressionTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> warrantyTerms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> slogan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All 21 values are passed by name. The trailing comma after slogan is accepted by Kotlin
      // and changes nothing.
      return com.torsavex.android.apollo.fragment.ListingProperties.CertifiedPreOwnedProgram(
        cpoProgramBrandName = cpoProgramBrandName,
        dealerCertificationText = dealerCertificationText,
        dealerCertificationUri = dealerCertificationUri,
        leadBoxStockPhotoUrl = leadBoxStockPhotoUrl,
        logoUrl = logoUrl,
        manufacturerProgramSiteUrl = manufacturerProgramSiteUrl,
        maximumAgeMileage = maximumAgeMileage,
        powertrainWarranty = powertrainWarranty,
        programLink = programLink,
        primaryLinkText = primaryLinkText,
        primaryLinkUrl = primaryLinkUrl,
        roadsideAssistance = roadsideAssistance,
        secondaryLinkText = secondaryLinkText,
        secondaryLinkUrl = secondaryLinkUrl,
        showUpdatedCpoLeadBox = showUpdatedCpoLeadBox,
        tertiaryLinkText = tertiaryLinkText,
        tertiaryLinkUrl = tertiaryLinkUrl,
        thirdPartyClickTag = thirdPartyClickTag,
        thirdPartyImpressionTag = thirdPartyImpressionTag,
        warrantyTerms = warrantyTerms,
        slogan = slogan,
      )
    }

    /**
     * Writes the 21 keys in RESPONSE_NAMES order. The two flags go through NullableBooleanAdapter,
     * so a null flag becomes JSON null rather than false.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.CertifiedPreOwnedProgram
    ) {
      writer.name("cpoProgramBrandName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cpoProgramBrandName)
      writer.name("dealerCertificationText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerCertificationText)
      writer.name("dealerCertificationUri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerCertificationUri)
      writer.name("leadBoxStockPhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leadBoxStockPhotoUrl)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("manufacturerProgramSiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.manufacturerProgramSiteUrl)
      writer.name("maximumAgeMileage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.maximumAgeMileage)
      writer.name("powertrainWarranty")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.powertrainWarranty)
      writer.name("programLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.programLink)
      writer.name("primaryLinkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLinkText)
      writer.name("primaryLinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLinkUrl)
      writer.name("roadsideAssistance")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.roadsideAssistance)
      writer.name("secondaryLinkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryLinkText)
      writer.name("secondaryLinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryLinkUrl)
      writer.name("showUpdatedCpoLeadBox")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showUpdatedCpoLeadBox)
      writer.name("tertiaryLinkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tertiaryLinkText)
      writer.name("tertiaryLinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tertiaryLinkUrl)
      writer.name("thirdPartyClickTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thirdPartyClickTag)
      writer.name("thirdPartyImpressionTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thirdPartyImpressionTag)
      writer.name("warrantyTerms")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.warrantyTerms)
      writer.name("slogan")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slogan)
    }
  }

  /**
   * Adapter for the price chart under PriceHistoryDisplay: an average price, its range, the
   * plotted points, and the ranges and ticks of both axes. Three of its fields are lists of nested
   * objects and three are single nested objects.
   */
  object ChartData : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.ChartData> {
    val RESPONSE_NAMES: List<String> = listOf("averageMarketPrice",
        "averageMarketRange", "dataPoints", "xAxisRange", "xAxisTicks", "yAxisRange", "yAxisTicks")

    /**
     * Reads the chart body already opened by obj(). Each nested value is read by its own adapter,
     * which consumes the whole sub-object or array before selectName is called again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.ChartData {
      var averageMarketPrice: Int? = null
      var averageMarketRange: com.torsavex.android.apollo.fragment.ListingProperties.AverageMarketRange? = null
      var dataPoints: List<com.torsavex.android.apollo.fragment.ListingProperties.DataPoint>? = null
      var xAxisRange: com.torsavex.android.apollo.fragment.ListingProperties.XAxisRange? = null
      var xAxisTicks: List<com.torsavex.android.apollo.fragment.ListingProperties.XAxisTick>? = null
      var yAxisRange: com.torsavex.android.apollo.fragment.ListingProperties.YAxisRange? = null
      var yAxisTicks: List<com.torsavex.android.apollo.fragment.ListingProperties.YAxisTick>? = null
      while (true) {
        // The list branches use obj().list().nullable(). The outer nullable accepts a null list,
        // and list() reads each array element as an object with no null wrapper, which fits the
        // non-null element types DataPoint, XAxisTick and YAxisTick. For example,
        // {"dataPoints":[{"x":1,"y":2}]} gives dataPoints = [DataPoint(x=1, y=2)].
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> averageMarketPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> averageMarketRange = AverageMarketRange.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> dataPoints = DataPoint.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> xAxisRange = XAxisRange.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> xAxisTicks = XAxisTick.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> yAxisRange = YAxisRange.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> yAxisTicks = YAxisTick.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result holds whatever subset of the seven keys appeared; absent keys stay null.
      return com.torsavex.android.apollo.fragment.ListingProperties.ChartData(
        averageMarketPrice = averageMarketPrice,
        averageMarketRange = averageMarketRange,
        dataPoints = dataPoints,
        xAxisRange = xAxisRange,
        xAxisTicks = xAxisTicks,
        yAxisRange = yAxisRange,
        yAxisTicks = yAxisTicks,
      )
    }

    /**
     * On the write side each list adapter is built as obj().nullable().list().nullable(), so each
     * element passes through a null wrapper before reaching its object adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.ChartData
    ) {
      writer.name("averageMarketPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageMarketPrice)
      writer.name("averageMarketRange")
      AverageMarketRange.obj().nullable().toJson(writer, customScalarAdapters,
          value.averageMarketRange)
      writer.name("dataPoints")
      DataPoint.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.dataPoints)
      writer.name("xAxisRange")
      XAxisRange.obj().nullable().toJson(writer, customScalarAdapters, value.xAxisRange)
      writer.name("xAxisTicks")
      XAxisTick.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.xAxisTicks)
      writer.name("yAxisRange")
      YAxisRange.obj().nullable().toJson(writer, customScalarAdapters, value.yAxisRange)
      writer.name("yAxisTicks")
      YAxisTick.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.yAxisTicks)
    }
  }

  /**
   * Adapter for a latitude and longitude pair, read from GeoPoint.coordinates. Unlike most
   * adapters here, both values are required and use DoubleAdapter.
   */
  object Coordinates : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Coordinates> {
    val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    /**
     * latitude and longitude are declared Double? only so they can start empty. The !! at
     * construction turns a missing key into a NullPointerException. For {"latitude":1.5} the loop
     * ends with longitude still null and the call throws, while {"latitude":1.5,"longitude":-2.25}
     * returns Coordinates(1.5, -2.25).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.Coordinates {
      var latitude: Double? = null
      var longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the number with no null wrapper, so unlike NullableDoubleAdapter
          // it does not accept a JSON null in place of the number.
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.Coordinates(
        latitude = latitude!!,
        longitude = longitude!!,
      )
    }

    /**
     * Both values are written as plain numbers. There is no null case because DoubleAdapter.toJson
     * takes a non-null Double, which the Coordinates fields must be.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.Coordinates
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Adapter for one chart point with integer x and y, read as an element of ChartData.dataPoints.
   * Both values are optional, so {"x":3} yields DataPoint(x=3, y=null).
   */
  object DataPoint : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.DataPoint> {
    val RESPONSE_NAMES: List<String> = listOf("x", "y")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.DataPoint {
      var x: Int? = null
      var y: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> x = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> y = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.DataPoint(
        x = x,
        y = y
      )
    }

    /**
     * Writes x then y, with JSON null for a missing coordinate.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.DataPoint
    ) {
      writer.name("x")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("y")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.y)
    }
  }

  /**
   * Adapter for two optional dealer capability flags under DisplayDealer. A missing flag is kept
   * as null, not false, so the result keeps "not sent" apart from "false".
   */
  object DealerFeatures : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.DealerFeatures> {
    val RESPONSE_NAMES: List<String> = listOf("deepLinking", "interactiveLeadForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.DealerFeatures {
      var deepLinking: Boolean? = null
      var interactiveLeadForm: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deepLinking = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> interactiveLeadForm =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.DealerFeatures(
        deepLinking = deepLinking,
        interactiveLeadForm = interactiveLeadForm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.DealerFeatures
    ) {
      writer.name("deepLinking")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deepLinking)
      writer.name("interactiveLeadForm")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.interactiveLeadForm)
    }
  }

  /**
   * Adapter for the dealer shown with a listing, reached from Inventory.displayDealer. Nine scalar
   * fields come first, then six nested parts: Address, DealerFeatures, Financing, lists of Hour
   * and Phone, and Reviews, which is the first Reviews type, not Reviews1.
   */
  object DisplayDealer : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.DisplayDealer> {
    val RESPONSE_NAMES: List<String> = listOf("customerId", "dealerraterAwardsBadgeUrl", "disclaimer",
        "homepageUrl", "id", "isVirtual", "logoUrl", "name", "status", "address", "dealerFeatures",
        "financing", "hours", "phones", "reviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.DisplayDealer {
      var customerId: String? = null
      var dealerraterAwardsBadgeUrl: String? = null
      var disclaimer: String? = null
      var homepageUrl: String? = null
      var id: String? = null
      var isVirtual: Boolean? = null
      var logoUrl: String? = null
      var name: String? = null
      var status: String? = null
      var address: com.torsavex.android.apollo.fragment.ListingProperties.Address? = null
      var dealerFeatures: com.torsavex.android.apollo.fragment.ListingProperties.DealerFeatures? = null
      var financing: com.torsavex.android.apollo.fragment.ListingProperties.Financing? = null
      // hours and phones allow null entries inside the list as well as a null list, which is why
      // their element types are Hour? and Phone?.
      var hours: List<com.torsavex.android.apollo.fragment.ListingProperties.Hour?>? = null
      var phones: List<com.torsavex.android.apollo.fragment.ListingProperties.Phone?>? = null
      var reviews: com.torsavex.android.apollo.fragment.ListingProperties.Reviews? = null

      while (true) {
        // Indices 0 to 8 are scalars and 9 to 14 are nested parts. Each nested branch hands the
        // reader to another adapter, which consumes the whole value before the loop calls
        // selectName again.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dealerraterAwardsBadgeUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> homepageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isVirtual = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> address =
              Address.obj().nullable().fromJson(reader, customScalarAdapters)
          10 ->
              dealerFeatures =
              DealerFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
          11 ->
              financing =
              Financing.obj().nullable().fromJson(reader, customScalarAdapters)
          // Hour and Phone lists use obj().nullable().list().nullable(). The inner nullable turns
          // a JSON null inside the array into a null element, so [{"day":"Mon"},null] yields a
          // two-element list whose second entry is null.
          12 -> hours =
              Hour.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> phones =
              Phone.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // reviews is read with Reviews, whose reviewCount is required. A reviews object without
          // reviewCount makes Reviews.fromJson throw, and that exception propagates out of this
          // method as well.
          14 ->
              reviews =
              Reviews.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any failure in a nested adapter stops this method before the dealer is built; there is no
      // partial result.
      return com.torsavex.android.apollo.fragment.ListingProperties.DisplayDealer(
        customerId = customerId,
        dealerraterAwardsBadgeUrl = dealerraterAwardsBadgeUrl,
        disclaimer = disclaimer,
        homepageUrl = homepageUrl,
        id = id,
        isVirtual = isVirtual,
        logoUrl = logoUrl,
        name = name,
        status = status,
        address = address,
        dealerFeatures = dealerFeatures,
        financing = financing,
        hours = hours,
        phones = phones,
        reviews = reviews
      )
    }

    /**
     * The write side uses the same nullable-inside-list shape for hours and phones as fromJson, so
     * null entries are written back as JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.DisplayDealer
    ) {
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("dealerraterAwardsBadgeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerraterAwardsBadgeUrl)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("homepageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homepageUrl)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isVirtual")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVirtual)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("dealerFeatures")
      DealerFeatures.obj().nullable().toJson(writer, customScalarAdapters,
          value.dealerFeatures)
      writer.name("financing")
      Financing.obj().nullable().toJson(writer, customScalarAdapters, value.financing)
      writer.name("hours")
      Hour.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.hours)
      writer.name("phones")
      Phone.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.phones)
      writer.name("reviews")
      Reviews.obj().nullable().toJson(writer, customScalarAdapters, value.reviews)
    }
  }

  /**
   * Adapter for five categories of feature names, each an optional list of strings, nested under
   * InventoryDisplay.features.
   */
  object Features : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Features> {
    val RESPONSE_NAMES: List<String> = listOf("convenience", "entertainment", "exterior", "safety",
        "seating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.Features {
      var convenience: List<String>? = null
      var entertainment: List<String>? = null
      var exterior: List<String>? = null
      var safety: List<String>? = null
      var seating: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading uses StringAdapter.list().nullable(): a null list is accepted, and each
          // element is read as a plain string with no null wrapper. {"safety":["ABS","Airbags"]}
          // gives safety = [ABS, Airbags] and leaves the other four lists null.
          0 -> convenience =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> entertainment =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> exterior =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> safety =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> seating =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.Features(
        convenience = convenience,
        entertainment = entertainment,
        exterior = exterior,
        safety = safety,
        seating = seating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.Features
    ) {
      // Writing goes through NullableStringAdapter.list().nullable(), whose element adapter takes
      // String?. The List<String> fields can be passed to it because Kotlin's List is covariant.
      writer.name("convenience")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.convenience)
      writer.name("entertainment")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.entertainment)
      writer.name("exterior")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.exterior)
      writer.name("safety")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.safety)
      writer.name("seating")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.seating)
    }
  }

  /**
   * Adapter with a single optional flag, lenderPrequalEnabled, reached from
   * DisplayDealer.financing. An object whose only key is unknown still yields
   * Financing(lenderPrequalEnabled = null).
   */
  object Financing : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Financing> {
    val RESPONSE_NAMES: List<String> = listOf("lenderPrequalEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.Financing {
      var lenderPrequalEnabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lenderPrequalEnabled =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.Financing(
        lenderPrequalEnabled = lenderPrequalEnabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.Financing
    ) {
      writer.name("lenderPrequalEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lenderPrequalEnabled)
    }
  }

  /**
   * Adapter for a point made of nested Coordinates and an integer srid, read from
   * Address.geoPoint. coordinates is nullable here even though Coordinates requires both of its
   * numbers once present. {"coordinates":null,"srid":7} gives a GeoPoint with null coordinates,
   * but {"coordinates":{}} throws inside Coordinates.
   */
  object GeoPoint : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.GeoPoint> {
    val RESPONSE_NAMES: List<String> = listOf(
      "coordinates",
      "srid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.GeoPoint {
      var coordinates: com.torsavex.android.apollo.fragment.ListingProperties.Coordinates? = null
      var srid: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for coordinates is consumed by nullable() before Coordinates is reached,
          // so its !! checks only apply to an object that is actually present.
          0 -> coordinates = Coordinates.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> srid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.ListingProperties.GeoPoint(
        coordinates = coordinates,
        srid = srid
      )
    }

    /**
     * Writes coordinates as a nested object or null, then srid as an Int or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.GeoPoint
    ) {
      writer.name("coordinates")
      Coordinates.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)

      writer.name("srid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.srid)
    }
  }

  /**
   * Adapter for one opening-hours entry, read as an element of DisplayDealer.hours. day,
   * department, endAt and startAt are all kept as raw strings; no time parsing happens here.
   */
  object Hour : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Hour> {
    val RESPONSE_NAMES: List<String> = listOf(
      "day",
      "department",
      "endAt",
      "startAt"
    )

    /**
     * An entry with only some of the four keys still decodes, with the others left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.Hour {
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

      return com.torsavex.android.apollo.fragment.ListingProperties.Hour(
        day = day,
        department = department,
        endAt = endAt,
        startAt = startAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.Hour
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

  /**
   * Adapter for the vehicle record under ListingProperties.inventory, the widest branch of the
   * tree. Besides three strings, it nests CertifiedPreOwnedProgram, DisplayDealer,
   * InventoryDisplay, ModelYear, NewVehicleInventoryProgram, VehicleHistoryReportDisplay and
   * PriceHistoryDisplay, plus lists of BatteryInsightsKeySpec and KeySpec.
   */
  object Inventory : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Inventory> {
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

    /**
     * An exception from any nested adapter, such as a missing required field deeper down,
     * propagates out of this method with no catch, so one bad nested object fails the whole
     * Inventory.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.Inventory {
      var evReportUrl: String? = null
      var epaBatteryRangeMiles: String? = null
      var batteryInsightsKeySpecs: List<com.torsavex.android.apollo.fragment.ListingProperties.BatteryInsightsKeySpec>? = null
      var vin: String? = null
      var certifiedPreOwnedProgram: com.torsavex.android.apollo.fragment.ListingProperties.CertifiedPreOwnedProgram? = null
      var displayDealer: com.torsavex.android.apollo.fragment.ListingProperties.DisplayDealer? = null
      var inventoryDisplay: com.torsavex.android.apollo.fragment.ListingProperties.InventoryDisplay? = null
      var modelYear: com.torsavex.android.apollo.fragment.ListingProperties.ModelYear? = null
      var newVehicleInventoryProgram: com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgram? = null
      var vehicleHistoryReportDisplay: com.torsavex.android.apollo.fragment.ListingProperties.VehicleHistoryReportDisplay? = null
      var priceHistoryDisplay: com.torsavex.android.apollo.fragment.ListingProperties.PriceHistoryDisplay? = null
      var keySpecs: List<com.torsavex.android.apollo.fragment.ListingProperties.KeySpec>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> evReportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epaBatteryRangeMiles = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable lets the whole list be null.
          2 -> batteryInsightsKeySpecs = BatteryInsightsKeySpec.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> certifiedPreOwnedProgram =
              CertifiedPreOwnedProgram.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> displayDealer = DisplayDealer.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> inventoryDisplay = InventoryDisplay.obj().nullable().fromJson(reader, customScalarAdapters)
          // modelYear here is the ModelYear type with awards and reviews, not the ModelYear1 used
          // inside Award. InventoryDisplay also has a modelYear key, but there it is a plain
          // string.
          7 -> modelYear = ModelYear.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> newVehicleInventoryProgram = NewVehicleInventoryProgram.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> vehicleHistoryReportDisplay =
              VehicleHistoryReportDisplay.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> priceHistoryDisplay = PriceHistoryDisplay.obj().nullable().fromJson(reader, customScalarAdapters)
          // keySpecs uses the same obj().list().nullable() shape as batteryInsightsKeySpecs, so
          // its elements are KeySpec objects read without a null wrapper.
          11 -> keySpecs = KeySpec.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The twelve values are passed by name, so the result does not depend on the order the keys
      // arrived in.
      return com.torsavex.android.apollo.fragment.ListingProperties.Inventory(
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

    /**
     * Writes the 12 keys in RESPONSE_NAMES order and hands each nested value to its own adapter
     * through obj(), so the whole subtree below Inventory is written in this one call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.Inventory
    ) {
      writer.name("evReportUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.evReportUrl)

      writer.name("epaBatteryRangeMiles")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epaBatteryRangeMiles)

      writer.name("batteryInsightsKeySpecs")
      // The two key-spec lists are written with obj().nullable().list().nullable(), which puts a
      // null wrapper on each element ahead of the object adapter.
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

  /**
   * Converts com.torsavex.android.apollo.fragment.ListingProperties.InventoryDisplay to and from JSON. Every one of its 35 properties
   * is optional.
   */
  object InventoryDisplay : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.InventoryDisplay> {
      /**
       * Indices 0 to 34 map to the when branches in fromJson. features at 33 and priceGraph at 34
       * are nested objects, and stockType at 28 goes through StockType_ResponseAdapter.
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
       * Most display values, including prices, mileage, counts and miles-per-gallon figures, are
       * kept as strings. Only priceDropInCents is read as an Int, five flags as Booleans, and
       * three keys as lists.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.InventoryDisplay {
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

        // photoUrls is a list of Any?, so each element is kept as whatever value
        // NullableAnyAdapter reads, for example a string or a map, with no URL-specific decoding.
        var photoUrls: List<Any?>? = null

        var priceDropInCents: Int? = null

        var providedFeatures: List<String?>? = null

        var seatCount: String? = null

        var stockNumber: String? = null

        var stockType: StockType? = null

        var transmissionDescription: String? = null

        var trim: String? = null

        var videoUrls: List<String?>? = null

        var virtualAppointments: Boolean? = null

        var features: com.torsavex.android.apollo.fragment.ListingProperties.Features? = null

        var priceGraph: com.torsavex.android.apollo.fragment.ListingProperties.PriceGraph? = null

        // The labeled loop lets break@loop leave the while from inside when. A plain break does
        // the same, as the other adapters here show.
        loop@ while (true) {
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
            // photoUrls is read through NullableAnyAdapter inside a nullable list, so both null
            // elements and a null list are accepted.
            23 -> photoUrls = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            24 -> priceDropInCents = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            // providedFeatures here and videoUrls at 31 use
            // NullableStringAdapter.list().nullable(), which accepts null strings inside the
            // array, unlike the reading side of Features.
            25 -> providedFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            26 -> seatCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            27 -> stockNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // stockType is decoded by StockType_ResponseAdapter wrapped in nullable(), so a JSON
            // null becomes a null StockType and any other value is converted by that adapter.
            28 -> stockType = StockType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            29 -> transmissionDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            30 -> trim = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            31 -> videoUrls = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            32 -> virtualAppointments = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            33 -> features = Features.obj().nullable().fromJson(reader, customScalarAdapters)
            34 -> priceGraph = PriceGraph.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // All 35 values are passed by name, so the order of constructor parameters does not need
        // to follow RESPONSE_NAMES.
        return com.torsavex.android.apollo.fragment.ListingProperties.InventoryDisplay(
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
       * Writes the 35 keys in RESPONSE_NAMES order, using for each key the same adapter shape as
       * fromJson, so a value read here is written back under the same keys and types.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties.InventoryDisplay) {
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
        NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.photoUrls)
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
   * Converts com.torsavex.android.apollo.fragment.ListingProperties.KeySpec to and from JSON. Every property is optional.
   */
  object KeySpec : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.KeySpec> {
      /**
       * label leads here at index 0 and toolTip is at 1, whereas BatteryInsightsKeySpec starts
       * with toolTip. The branch numbers below follow this list, not the other one.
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
       * Reads one key-spec object already opened by obj(). Every field is optional, so
       * {"label":"Range"} yields a KeySpec with only label set.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.KeySpec {
        var label: String? = null

        var toolTip: com.torsavex.android.apollo.fragment.ListingProperties.ToolTip1? = null

        var unit: String? = null

        var value: String? = null

        var secondaryUnit: String? = null

        var secondaryValue: String? = null

        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // toolTip is read with ToolTip1, whose keys run articleSlug, articleUrl, linkText,
            // text, title. ToolTip, used by BatteryInsightsKeySpec, holds the same keys in another
            // order.
            1 -> toolTip = ToolTip1.obj().nullable().fromJson(reader, customScalarAdapters)
            2 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> secondaryUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> secondaryValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // value here is the local read at index 3, passed to the constructor's value parameter by
        // name.
        return com.torsavex.android.apollo.fragment.ListingProperties.KeySpec(
          label = label,
          toolTip = toolTip,
          unit = unit,
          value = value,
          secondaryUnit = secondaryUnit,
          secondaryValue = secondaryValue
        )
      }

      /**
       * Writes the six keys in RESPONSE_NAMES order, with toolTip as a nested ToolTip1 object or
       * null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties.KeySpec) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("toolTip")
        ToolTip1.obj().nullable().toJson(writer, customScalarAdapters, value.toolTip)
        writer.name("unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
        writer.name("value")
        // Inside toJson, value is the parameter, so value.value is the spec's own value field.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("secondaryUnit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryUnit)
        writer.name("secondaryValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryValue)
      }
  }

  /**
   * Adapter for a private seller's location, reached from PrivateSeller.location. It has the same
   * four scalar fields as Address, with distanceInMiles as a Double, but no street lines, country
   * or geoPoint.
   */
  object Location : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Location> {
      val RESPONSE_NAMES: List<String> = listOf("city", "distanceInMiles", "state", "zipCode")

      /**
       * The underscore-prefixed locals map to constructor parameters of the same names without the
       * underscore, as the named arguments below show.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.Location {
          var _city: String? = null
          var _distanceInMiles: Double? = null
          var _state: String? = null
          var _zipCode: String? = null
          while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _distanceInMiles = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return com.torsavex.android.apollo.fragment.ListingProperties.Location(
              city = _city,
              distanceInMiles = _distanceInMiles,
              state = _state,
              zipCode = _zipCode
          )
      }

      /**
       * Writes city, distanceInMiles, state and zipCode in RESPONSE_NAMES order, with nulls
       * written as JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties.Location) {
          writer.name("city")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

          writer.name("distanceInMiles")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceInMiles)

          writer.name("state")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

          writer.name("zipCode")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      }
  }

  /**
   * Adapter for model-year data attached to Inventory: a list of Award, a
   * NewVehicleInventoryProgramLinks object and a Reviews1 summary.
   */
  object ModelYear : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.ModelYear> {
      val RESPONSE_NAMES: List<String> = listOf("awards", "newVehicleInventoryProgramLinks", "reviews")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.ModelYear {
          var _awards: List<com.torsavex.android.apollo.fragment.ListingProperties.Award>? = null
          var _newVehicleInventoryProgramLinks: com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgramLinks? = null
          var _reviews: com.torsavex.android.apollo.fragment.ListingProperties.Reviews1? = null
          while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Award elements are read without an inner nullable, which fits the non-null
                  // element type of List<Award>?. Each element is a full Award object consumed by
                  // Award through obj().
                  0 -> _awards = Award.obj().list().nullable().fromJson(reader, customScalarAdapters)
                  1 -> _newVehicleInventoryProgramLinks = NewVehicleInventoryProgramLinks.obj().nullable().fromJson(reader, customScalarAdapters)
                  2 -> _reviews = Reviews1.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // Any of the three parts may be absent, in which case it stays null.
          return com.torsavex.android.apollo.fragment.ListingProperties.ModelYear(
              awards = _awards,
              newVehicleInventoryProgramLinks = _newVehicleInventoryProgramLinks,
              reviews = _reviews
          )
      }

      /**
       * Writes awards as an array of nested objects or null, then the links object and the
       * Reviews1 summary, each through obj().
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties.ModelYear) {
          writer.name("awards")
          Award.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.awards)

          writer.name("newVehicleInventoryProgramLinks")
          NewVehicleInventoryProgramLinks.obj().nullable().toJson(writer, customScalarAdapters, value.newVehicleInventoryProgramLinks)

          writer.name("reviews")
          Reviews1.obj().nullable().toJson(writer, customScalarAdapters, value.reviews)
      }
  }

  /**
   * Adapter for a single optional photo url, the innermost object under Award.modelYear.
   */
  object LeftFacingStockPhoto : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.LeftFacingStockPhoto> {
      val RESPONSE_NAMES: List<String> = listOf("url")

      /**
       * An empty object or one with unknown keys yields LeftFacingStockPhoto(url = null).
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.LeftFacingStockPhoto {
          var _url: String? = null
          while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return com.torsavex.android.apollo.fragment.ListingProperties.LeftFacingStockPhoto(
              url = _url
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties.LeftFacingStockPhoto) {
          writer.name("url")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      }
  }

  /**
   * Adapter for the ModelYear1 object found under Award. It holds only leftFacingStockPhoto and
   * has a different shape from ModelYear, despite the shared base name.
   */
  object ModelYear1 : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.ModelYear1> {
      val RESPONSE_NAMES: List<String> = listOf("leftFacingStockPhoto")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.ModelYear1 {
          var _leftFacingStockPhoto: com.torsavex.android.apollo.fragment.ListingProperties.LeftFacingStockPhoto? = null
          while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _leftFacingStockPhoto = LeftFacingStockPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return com.torsavex.android.apollo.fragment.ListingProperties.ModelYear1(
              leftFacingStockPhoto = _leftFacingStockPhoto
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties.ModelYear1) {
          writer.name("leftFacingStockPhoto")
          LeftFacingStockPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.leftFacingStockPhoto)
      }
  }

  /**
   * Adapter for the fragment's root object. Its nested inventory and seller branches lead to every
   * other adapter in this file.
   */
  object ListingProperties : Adapter<com.torsavex.android.apollo.fragment.ListingProperties> {
      /**
       * There are ten keys. hotCar at index 4 is the only one read as required, and id at 3 is
       * read with StringAdapter.nullable(), which accepts null just as NullableStringAdapter does.
       */
      val RESPONSE_NAMES: List<String> = listOf("dealerVehicleUrl", "goodThreshold", "greatThreshold", "id", "hotCar", "priceBadge", "predictedPriceDifference", "predictedPrice", "inventory", "seller")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties {
          var _dealerVehicleUrl: String? = null
          var _goodThreshold: String? = null
          var _greatThreshold: String? = null
          var _id: String? = null
          var _hotCar: Boolean? = null
          var _priceBadge: String? = null
          var _predictedPriceDifference: Int? = null
          var _predictedPrice: String? = null
          var _inventory: com.torsavex.android.apollo.fragment.ListingProperties.Inventory? = null
          var _seller: com.torsavex.android.apollo.fragment.ListingProperties.Seller? = null
          // Unlike the other adapters, this loop never breaks. The else branch, reached when
          // selectName returns -1 at the end of the object, builds and returns the result
          // directly. hotCar is read with BooleanAdapter and unwrapped with !!, so {"id":"1"} with
          // no hotCar key throws a NullPointerException, while {"hotCar":false} returns a
          // ListingProperties with hotCar=false and everything else null.
          while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _dealerVehicleUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _goodThreshold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _greatThreshold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                  4 -> _hotCar = BooleanAdapter.fromJson(reader, customScalarAdapters)
                  5 -> _priceBadge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  6 -> _predictedPriceDifference = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  7 -> _predictedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // The inventory branch pulls in most of the tree. An exception from any adapter
                  // below Inventory ends this method without a result.
                  8 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
                  9 -> _seller = Seller.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> return com.torsavex.android.apollo.fragment.ListingProperties(
                      dealerVehicleUrl = _dealerVehicleUrl,
                      goodThreshold = _goodThreshold,
                      greatThreshold = _greatThreshold,
                      id = _id,
                      hotCar = _hotCar!!,
                      priceBadge = _priceBadge,
                      predictedPriceDifference = _predictedPriceDifference,
                      predictedPrice = _predictedPrice,
                      inventory = _inventory,
                      seller = _seller
                  )
              }
          }
      }

      /**
       * hotCar is written with BooleanAdapter and no null wrapper, which fits its non-null type.
       * Every other key may be written as JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties) {
          writer.name("dealerVehicleUrl")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerVehicleUrl)

          writer.name("goodThreshold")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.goodThreshold)

          writer.name("greatThreshold")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.greatThreshold)

          writer.name("id")
          // id uses StringAdapter.nullable() on the write side too, keeping both directions the
          // same for this key.
          StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

          writer.name("hotCar")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.hotCar)

          writer.name("priceBadge")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceBadge)

          writer.name("predictedPriceDifference")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.predictedPriceDifference)

          writer.name("predictedPrice")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.predictedPrice)

          writer.name("inventory")
          Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)

          writer.name("seller")
          Seller.obj().nullable().toJson(writer, customScalarAdapters, value.seller)
      }
  }

  /**
   * Adapter for the new-vehicle program block under Inventory: three strings and two optional
   * flags, appendZipCodeToDeeplink and displayLogoAsLinkModule.
   */
  object NewVehicleInventoryProgram : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgram> {
    val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl", "leadBoxStockPhotoUrl",
        "appendZipCodeToDeeplink", "displayLogoAsLinkModule")

    /**
     * The override modifier and fun are on separate lines but form one declaration.
     */
    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgram {
      var _name: String? = null
      var _logoUrl: String? = null
      var _leadBoxStockPhotoUrl: String? = null
      var _appendZipCodeToDeeplink: Boolean? = null
      var _displayLogoAsLinkModule: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _leadBoxStockPhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _appendZipCodeToDeeplink = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _displayLogoAsLinkModule = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgram(
        name = _name,
        logoUrl = _logoUrl,
        leadBoxStockPhotoUrl = _leadBoxStockPhotoUrl,
        appendZipCodeToDeeplink = _appendZipCodeToDeeplink,
        displayLogoAsLinkModule = _displayLogoAsLinkModule
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order, with the two flags through
     * NullableBooleanAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgram
    ) {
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

  /**
   * Adapter for three label/URL link pairs under ModelYear. In RESPONSE_NAMES each URL comes
   * before its text, the reverse of CertifiedPreOwnedProgram, where each text comes before its
   * URL. The when branches follow this list's order.
   */
  object NewVehicleInventoryProgramLinks : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgramLinks>{
    val RESPONSE_NAMES: List<String> = listOf("primaryLinkUrl", "primaryLinkText",
        "secondaryLinkUrl", "secondaryLinkText", "tertiaryLinkUrl", "tertiaryLinkText")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgramLinks {
      var _primaryLinkUrl: String? = null
      var _primaryLinkText: String? = null
      var _secondaryLinkUrl: String? = null
      var _secondaryLinkText: String? = null
      var _tertiaryLinkUrl: String? = null
      var _tertiaryLinkText: String? = null
      while (true) {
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
      return com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgramLinks(
        primaryLinkUrl = _primaryLinkUrl,
        primaryLinkText = _primaryLinkText,
        secondaryLinkUrl = _secondaryLinkUrl,
        secondaryLinkText = _secondaryLinkText,
        tertiaryLinkUrl = _tertiaryLinkUrl,
        tertiaryLinkText = _tertiaryLinkText
      )
    }

    /**
     * Writes the six strings in RESPONSE_NAMES order, URL before text for each pair.
     */
    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgramLinks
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

  /**
   * Adapter for one phone entry in DisplayDealer.phones: area code and local number as separate
   * strings, plus a PhoneType.
   */
  object Phone : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Phone> {
    val RESPONSE_NAMES: List<String> = listOf("areaCode", "localNumber", "phoneType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.Phone {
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
      return com.torsavex.android.apollo.fragment.ListingProperties.Phone(
        areaCode = _areaCode,
        localNumber = _localNumber,
        phoneType = _phoneType
      )
    }

    /**
     * Writes the two number parts as strings or null, then phoneType through
     * PhoneType_ResponseAdapter wrapped in nullable().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.Phone
    ) {
      writer.name("areaCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.areaCode)
      writer.name("localNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.localNumber)
      writer.name("phoneType")
      PhoneType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.phoneType)
    }
  }

  /**
   * Adapter for two optional integer prices under InventoryDisplay.priceGraph.
   * {"averageMarketPrice":25000,"listingPrice":23990} yields those two Ints, and a missing key
   * stays null.
   */
  object PriceGraph : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.PriceGraph> {
    val RESPONSE_NAMES: List<String> = listOf("averageMarketPrice", "listingPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.PriceGraph {
      var _averageMarketPrice: Int? = null
      var _listingPrice: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _averageMarketPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listingPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.PriceGraph(
        averageMarketPrice = _averageMarketPrice,
        listingPrice = _listingPrice
      )
    }

    /**
     * Writes averageMarketPrice then listingPrice, each as an Int or JSON null.
     */
    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.PriceGraph
    ) {
      writer.name("averageMarketPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageMarketPrice)
      writer.name("listingPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.listingPrice)
    }
  }

  /**
   * Adapter for one price-change row in PriceHistoryDisplay.priceHistory. insertedAt is typed Any?
   * and goes through NullableAnyAdapter, so the JSON value the server sends is kept as read and
   * written back the same way. listPrice is an Int alongside the display string listPriceDisplay.
   */
  object PriceHistory : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.PriceHistory> {
    val RESPONSE_NAMES: List<String> = listOf("description", "insertedAt", "listPrice",
        "listPriceDisplay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.PriceHistory {
      var _description: String? = null
      var _insertedAt: Any? = null
      var _listPrice: Int? = null
      var _listPriceDisplay: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _insertedAt = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _listPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _listPriceDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.PriceHistory(
        description = _description,
        insertedAt = _insertedAt,
        listPrice = _listPrice,
        listPriceDisplay = _listPriceDisplay
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order. insertedAt is written from whatever value
     * fromJson kept.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.PriceHistory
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

  /**
   * Adapter for the price-history panel under Inventory: a row count, listing duration, direction
   * and total-change strings, a nested ChartData, and a list of PriceHistory rows. public is
   * Kotlin's default, so the explicit modifiers here and below change nothing.
   */
  public object PriceHistoryDisplay : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.PriceHistoryDisplay> {
    public val RESPONSE_NAMES: List<String> = listOf("defaultNumberOfRowsToDisplay",
        "listedDays", "priceDirection", "totalPriceChangeDisplay", "chartData", "priceHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.PriceHistoryDisplay {
      var defaultNumberOfRowsToDisplay: Int? = null
      var listedDays: String? = null
      var priceDirection: String? = null
      var totalPriceChangeDisplay: String? = null
      var chartData: com.torsavex.android.apollo.fragment.ListingProperties.ChartData? = null
      var priceHistory: List<com.torsavex.android.apollo.fragment.ListingProperties.PriceHistory?>? = null

      while (true) {
        // Storing the index in a local before the when behaves the same as the inline form used in
        // other adapters.
        val index = reader.selectName(RESPONSE_NAMES)
        when (index) {
          0 -> defaultNumberOfRowsToDisplay = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> listedDays = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> priceDirection = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> totalPriceChangeDisplay =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> chartData = ChartData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // priceHistory allows null rows inside the list, as the element type PriceHistory? and
          // the inner nullable() show, as well as a null list.
          5 -> priceHistory = PriceHistory.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.PriceHistoryDisplay(
        defaultNumberOfRowsToDisplay = defaultNumberOfRowsToDisplay,
        listedDays = listedDays,
        priceDirection = priceDirection,
        totalPriceChangeDisplay = totalPriceChangeDisplay,
        chartData = chartData,
        priceHistory = priceHistory
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order, with chartData and each history row as nested
     * objects through obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.PriceHistoryDisplay,
    ) {
      writer.name("defaultNumberOfRowsToDisplay")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.defaultNumberOfRowsToDisplay)
      writer.name("listedDays")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listedDays)
      writer.name("priceDirection")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceDirection)
      writer.name("totalPriceChangeDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.totalPriceChangeDisplay)
      writer.name("chartData")
      ChartData.obj().nullable().toJson(writer, customScalarAdapters,
          value.chartData)
      writer.name("priceHistory")
      PriceHistory.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.priceHistory)
    }
  }

  /**
   * Adapter for a private seller's first name, last-name initial and nested Location, read from
   * Seller.privateSeller. Only these three keys are read; any other key in the object is skipped
   * by selectName.
   */
  public object PrivateSeller : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.PrivateSeller> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "lastNameInitial", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.PrivateSeller {
      var firstName: String? = null
      var lastNameInitial: String? = null
      var location: com.torsavex.android.apollo.fragment.ListingProperties.Location? = null

      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        when (index) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastNameInitial =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> location = Location.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.PrivateSeller(
        firstName = firstName,
        lastNameInitial = lastNameInitial,
        location = location
      )
    }

    /**
     * Writes the two name strings, then location as a nested object or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.PrivateSeller,
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastNameInitial")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastNameInitial)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Adapter for one named rating in Reviews1.ratingsBreakdown. displayName is required:
   * StringAdapter reads it with no null wrapper, and the !! at construction throws if the key
   * never appears. So {"value":4.5} fails, while {"displayName":"Service"} returns value=null.
   */
  public object RatingsBreakdown : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.RatingsBreakdown> {
    public val RESPONSE_NAMES: List<String> = listOf("displayName", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.RatingsBreakdown {
      var displayName: String? = null
      var `value`: Double? = null

      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        when (index) {
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> `value` = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.RatingsBreakdown(
        displayName = displayName!!,
        `value` = `value`
      )
    }

    /**
     * displayName is written with StringAdapter, which takes a non-null String, and value with
     * NullableDoubleAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.RatingsBreakdown,
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for the dealer review summary in DisplayDealer.reviews. reviewCount is required
   * through IntAdapter and !!, while averageRating and customerId are optional. {"reviewCount":0}
   * is valid and yields averageRating=null, customerId=null, reviewCount=0.
   */
  public object Reviews : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Reviews> {
    public val RESPONSE_NAMES: List<String> = listOf("averageRating", "customerId", "reviewCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.Reviews {
      var averageRating: Double? = null
      var customerId: String? = null
      var reviewCount: Int? = null

      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        when (index) {
          // DoubleAdapter.nullable() behaves like the NullableDoubleAdapter used in other
          // adapters: a JSON null leaves averageRating null.
          0 -> averageRating = DoubleAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reviewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.Reviews(
        averageRating = averageRating,
        customerId = customerId,
        reviewCount = reviewCount!!
      )
    }

    /**
     * reviewCount is written as a plain Int with no null case, matching the required read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.Reviews,
    ) {
      writer.name("averageRating")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters,
          value.averageRating)
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("reviewCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reviewCount)
    }
  }

  /**
   * Adapter for the model-year review summary in ModelYear.reviews. Unlike Reviews, reviewCount is
   * optional here and read with NullableIntAdapter. It adds a list of RatingsBreakdown and a
   * Double totalRecommended.
   */
  public object Reviews1 : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Reviews1> {
    public val RESPONSE_NAMES: List<String> = listOf("averageRating", "ratingsBreakdown",
        "reviewCount", "totalRecommended")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.Reviews1 {
      var averageRating: Double? = null
      var ratingsBreakdown: List<com.torsavex.android.apollo.fragment.ListingProperties.RatingsBreakdown>? = null
      var reviewCount: Int? = null
      var totalRecommended: Double? = null

      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        when (index) {
          0 -> averageRating = DoubleAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // ratingsBreakdown elements are read as objects with no inner nullable, and each must
          // carry displayName, which RatingsBreakdown requires. A single element without it fails
          // the whole Reviews1.
          1 -> ratingsBreakdown = RatingsBreakdown.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> reviewCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalRecommended =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.Reviews1(
        averageRating = averageRating,
        ratingsBreakdown = ratingsBreakdown,
        reviewCount = reviewCount,
        totalRecommended = totalRecommended
      )
    }

    /**
     * The write side uses the same obj().list().nullable() shape for ratingsBreakdown as the read
     * side, so the list is written back with non-null elements.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.Reviews1,
    ) {
      writer.name("averageRating")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters,
          value.averageRating)
      writer.name("ratingsBreakdown")
      RatingsBreakdown.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.ratingsBreakdown)
      writer.name("reviewCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reviewCount)
      writer.name("totalRecommended")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalRecommended)
    }
  }

  /**
   * Adapter for the listing's seller: an optional id and an optional PrivateSeller. A seller
   * object with no privateSeller key yields privateSeller=null.
   */
  public object Seller : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Seller> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "privateSeller")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.Seller {
      var id: String? = null
      var privateSeller: com.torsavex.android.apollo.fragment.ListingProperties.PrivateSeller? = null

      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        when (index) {
          0 -> id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> privateSeller = PrivateSeller.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.Seller(
        id = id,
        privateSeller = privateSeller
      )
    }

    /**
     * Writes id through StringAdapter.nullable(), then privateSeller as a nested object or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingProperties.Seller,
    ) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("privateSeller")
      PrivateSeller.obj().nullable().toJson(writer, customScalarAdapters,
          value.privateSeller)
    }
  }

  /**
   * Adapter for the tooltip under BatteryInsightsKeySpec, with five optional strings in the order
   * text, title, linkText, articleUrl, articleSlug.
   */
  public object ToolTip : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.ToolTip> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "title", "linkText", "articleUrl", "articleSlug")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.ToolTip {
      var _text: String? = null
      var _title: String? = null
      var _linkText: String? = null
      var _articleUrl: String? = null
      var _articleSlug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _articleUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _articleSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.ToolTip(
        text = _text,
        title = _title,
        linkText = _linkText,
        articleUrl = _articleUrl,
        articleSlug = _articleSlug
      )
    }

    /**
     * Writes the five strings in that same order, with nulls written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.ToolTip,
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("linkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("articleUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleUrl)
      writer.name("articleSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleSlug)
    }
  }

  /**
   * Adapter for the tooltip under KeySpec. It reads and writes the same five keys as ToolTip, but
   * in alphabetical order, and its indices follow that order. articleSlug is 0 here but 4 in
   * ToolTip, so the two branch tables cannot be swapped.
   */
  public object ToolTip1 : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.ToolTip1> {
    public val RESPONSE_NAMES: List<String> = listOf("articleSlug", "articleUrl", "linkText", "text", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.ToolTip1 {
      var _articleSlug: String? = null
      var _articleUrl: String? = null
      var _linkText: String? = null
      var _text: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _articleSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _articleUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.ToolTip1(
        articleSlug = _articleSlug,
        articleUrl = _articleUrl,
        linkText = _linkText,
        text = _text,
        title = _title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.ToolTip1,
    ) {
      writer.name("articleSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleSlug)
      writer.name("articleUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleUrl)
      writer.name("linkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Adapter for the vehicle history report summary under Inventory: five optional flags and three
   * strings. Indices 0 to 2 and 6 to 7 are Boolean branches, and 3 to 5 are strings.
   */
  public object VehicleHistoryReportDisplay : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.VehicleHistoryReportDisplay> {
    public val RESPONSE_NAMES: List<String> = listOf("noAccidents", "cleanTitle", "personalUse",
        "linkContent", "reportUrl", "reportSource", "oneOwner", "freeReport")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingProperties.VehicleHistoryReportDisplay {
      var _noAccidents: Boolean? = null
      var _cleanTitle: Boolean? = null
      var _personalUse: Boolean? = null
      var _linkContent: String? = null
      var _reportUrl: String? = null
      var _reportSource: String? = null
      var _oneOwner: Boolean? = null
      var _freeReport: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _noAccidents = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cleanTitle = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _personalUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _linkContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _reportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _reportSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _oneOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _freeReport = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.VehicleHistoryReportDisplay(
        noAccidents = _noAccidents,
        cleanTitle = _cleanTitle,
        personalUse = _personalUse,
        linkContent = _linkContent,
        reportUrl = _reportUrl,
        reportSource = _reportSource,
        oneOwner = _oneOwner,
        freeReport = _freeReport
      )
    }

    /**
     * Writes the eight keys in RESPONSE_NAMES order. A missing flag becomes JSON null, not false.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.VehicleHistoryReportDisplay,
    ) {
      writer.name("noAccidents")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noAccidents)
      writer.name("cleanTitle")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cleanTitle)
      writer.name("personalUse")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.personalUse)
      writer.name("linkContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkContent)
      writer.name("reportUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportUrl)
      writer.name("reportSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportSource)
      writer.name("oneOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.oneOwner)
      writer.name("freeReport")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.freeReport)
    }
  }

  /**
   * Adapter for the x-axis bounds in ChartData. It has the same max/min shape as
   * AverageMarketRange and YAxisRange but builds a distinct type.
   */
  public object XAxisRange : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.XAxisRange> {
    public val RESPONSE_NAMES: List<String> = listOf("max", "min")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.XAxisRange {
      var _max: Int? = null
      var _min: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.XAxisRange(
        max = _max,
        min = _min
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.XAxisRange,
    ) {
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Adapter for one labelled x-axis tick, read as an element of ChartData.xAxisTicks.
   * {"label":"Jan","value":1} gives XAxisTick(label=Jan, value=1).
   */
  public object XAxisTick : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.XAxisTick> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.XAxisTick {
      var _label: String? = null
      var _value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.XAxisTick(
        label = _label,
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.XAxisTick,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for the y-axis bounds in ChartData, with the same loop and key order as XAxisRange.
   * {"max":40000} yields max=40000 and min=null.
   */
  public object YAxisRange : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.YAxisRange> {
    public val RESPONSE_NAMES: List<String> = listOf("max", "min")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.YAxisRange {
      var _max: Int? = null
      var _min: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.YAxisRange(
        max = _max,
        min = _min
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.YAxisRange,
    ) {
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Adapter for one y-axis tick in ChartData.yAxisTicks. label stays a string and value an
   * optional Int, so a tick with only a label is kept with value=null.
   */
  public object YAxisTick : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.YAxisTick> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.YAxisTick {
      var _label: String? = null
      var _value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ListingProperties.YAxisTick(
        label = _label,
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingProperties.YAxisTick,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
