package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// JSON response adapters for the ListingProperties fragment types.
object ListingPropertiesImpl_ResponseAdapter {
  /**
   * Adapter for a certified pre-owned program. Every field is nullable, so a response may leave
   * out any key and still decode.
   */
  object CertifiedPreOwnedProgram : Adapter<ListingProperties.CertifiedPreOwnedProgram> {
    /**
     * Position in this list is the branch number in fromJson: index 0 is "cpoProgramBrandName",
     * index 11 is "roadsideAssistance", index 20 is "slogan". Inserting, removing or reordering a
     * name shifts every later branch, so the list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("cpoProgramBrandName",
        "dealerCertificationText", "dealerCertificationUri", "leadBoxStockPhotoUrl", "logoUrl",
        "manufacturerProgramSiteUrl", "maximumAgeMileage", "powertrainWarranty", "programLink",
        "primaryLinkText", "primaryLinkUrl", "roadsideAssistance", "secondaryLinkText",
        "secondaryLinkUrl", "showUpdatedCpoLeadBox", "tertiaryLinkText", "tertiaryLinkUrl",
        "thirdPartyClickTag", "thirdPartyImpressionTag", "warrantyTerms", "slogan")

    /**
     * Fields start as null, and a key that never matches leaves its field null. If a key appears
     * twice, the later assignment wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.CertifiedPreOwnedProgram {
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
      // The loop ends only through the else branch, on any result outside 0 to 20. Each numbered
      // branch must read its value before the next pass.
      while (true) {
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
          // Branches 11 and 14 use a different adapter than the other fields because their fields
          // are Boolean. toJson must use the same adapter for each of these fields.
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
      // No field is checked here, so a response with none of the keys decodes to an object whose
      // fields are all null.
      return ListingProperties.CertifiedPreOwnedProgram(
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
     * Writes all 21 names in the same order as RESPONSE_NAMES. Each name is written whether or not
     * its value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.CertifiedPreOwnedProgram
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
   * Adapter for chart data. All seven fields are nullable and, as above, stay null when their key
   * is absent.
   */
  object ChartData : Adapter<ListingProperties.ChartData> {
    /**
     * Index order must match the branches in fromJson: 0 is "averageMarketPrice" and 6 is
     * "yAxisTicks".
     */
    val RESPONSE_NAMES: List<String> = listOf("averageMarketPrice",
        "averageMarketRange", "dataPoints", "xAxisRange", "xAxisTicks", "yAxisRange", "yAxisTicks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.ChartData {
      var averageMarketPrice: Int? = null
      var averageMarketRange: ListingProperties.AverageMarketRange? = null
      var dataPoints: List<ListingProperties.DataPoint>? = null
      var xAxisRange: ListingProperties.XAxisRange? = null
      var xAxisTicks: List<ListingProperties.XAxisTick>? = null
      var yAxisRange: ListingProperties.YAxisRange? = null
      var yAxisTicks: List<ListingProperties.YAxisTick>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> averageMarketPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each field's adapter chain here is repeated in toJson. Keep both sides identical so
          // that written data reads back into the same shape.
          1 -> averageMarketRange = AverageMarketRange.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> dataPoints = DataPoint.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> xAxisRange = XAxisRange.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> xAxisTicks = XAxisTick.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> yAxisRange = YAxisRange.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> yAxisTicks = YAxisTick.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.ChartData(
        averageMarketPrice = averageMarketPrice,
        averageMarketRange = averageMarketRange,
        dataPoints = dataPoints,
        xAxisRange = xAxisRange,
        xAxisTicks = xAxisTicks,
        yAxisRange = yAxisRange,
        yAxisTicks = yAxisTicks,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.ChartData
    ) {
      // Field names are written in RESPONSE_NAMES order, and each uses the same adapter chain as
      // its fromJson branch.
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
   * Adapter for a coordinate pair. Unlike the other adapters here, it requires both values to be
   * present.
   */
  object Coordinates : Adapter<ListingProperties.Coordinates> {
    /**
     * Index 0 is "latitude" and index 1 is "longitude", matching branches 0 and 1 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.Coordinates {
      var latitude: Double? = null
      var longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! operators throw NullPointerException if either key never matched or its value
      // decoded as null. For example, {"latitude": 41.9} with no "longitude" fails here instead of
      // yielding a partial object.
      return ListingProperties.Coordinates(
        latitude = latitude!!,
        longitude = longitude!!,
      )
    }

    /**
     * Writes latitude then longitude. Both values are non-null on the object, so both are always
     * present for a later fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.Coordinates
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
