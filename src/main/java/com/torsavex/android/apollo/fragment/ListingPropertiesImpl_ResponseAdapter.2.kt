package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import kotlin.collections.r_2
import z3.d_2 as JsonWriter

// JSON response adapters for the ListingProperties fragment types.
object ListingPropertiesImpl_ResponseAdapter {
  /**
   * Adapter for a certified pre-owned program. Every field is nullable, so a response may leave
   * out any key and still decode.
   */
  object CertifiedPreOwnedProgram : b_2<ListingProperties.CertifiedPreOwnedProgram> {
    /**
     * Position in this list is the branch number in fromJson: index 0 is "cpoProgramBrandName",
     * index 11 is "roadsideAssistance", index 20 is "slogan". Inserting, removing or reordering a
     * name shifts every later branch, so the list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = r_2.p("cpoProgramBrandName",
        "dealerCertificationText", "dealerCertificationUri", "leadBoxStockPhotoUrl", "logoUrl",
        "manufacturerProgramSiteUrl", "maximumAgeMileage", "powertrainWarranty", "programLink",
        "primaryLinkText", "primaryLinkUrl", "roadsideAssistance", "secondaryLinkText",
        "secondaryLinkUrl", "showUpdatedCpoLeadBox", "tertiaryLinkText", "tertiaryLinkUrl",
        "thirdPartyClickTag", "thirdPartyImpressionTag", "warrantyTerms", "slogan")

    /**
     * Fields start as null, and a key that never matches leaves its field null. If a key appears
     * twice, the later assignment wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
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
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> cpoProgramBrandName = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> dealerCertificationText = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> dealerCertificationUri = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> leadBoxStockPhotoUrl = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> logoUrl = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> manufacturerProgramSiteUrl = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> maximumAgeMileage = d_2.i.fromJson(reader, customScalarAdapters)
          7 -> powertrainWarranty = d_2.i.fromJson(reader, customScalarAdapters)
          8 -> programLink = d_2.i.fromJson(reader, customScalarAdapters)
          9 -> primaryLinkText = d_2.i.fromJson(reader, customScalarAdapters)
          10 -> primaryLinkUrl = d_2.i.fromJson(reader, customScalarAdapters)
          // Branches 11 and 14 use a different adapter than the other fields because their fields
          // are Boolean. toJson must use the same adapter for each of these fields.
          11 -> roadsideAssistance = d_2.l.fromJson(reader, customScalarAdapters)
          12 -> secondaryLinkText = d_2.i.fromJson(reader, customScalarAdapters)
          13 -> secondaryLinkUrl = d_2.i.fromJson(reader, customScalarAdapters)
          14 -> showUpdatedCpoLeadBox = d_2.l.fromJson(reader, customScalarAdapters)
          15 -> tertiaryLinkText = d_2.i.fromJson(reader, customScalarAdapters)
          16 -> tertiaryLinkUrl = d_2.i.fromJson(reader, customScalarAdapters)
          17 -> thirdPartyClickTag = d_2.i.fromJson(reader, customScalarAdapters)
          18 -> thirdPartyImpressionTag = d_2.i.fromJson(reader, customScalarAdapters)
          19 -> warrantyTerms = d_2.i.fromJson(reader, customScalarAdapters)
          20 -> slogan = d_2.i.fromJson(reader, customScalarAdapters)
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
      customScalarAdapters: w_2,
      `value`: ListingProperties.CertifiedPreOwnedProgram
    ) {
      writer.U0("cpoProgramBrandName")
      d_2.i.toJson(writer, customScalarAdapters, value.cpoProgramBrandName)
      writer.U0("dealerCertificationText")
      d_2.i.toJson(writer, customScalarAdapters, value.dealerCertificationText)
      writer.U0("dealerCertificationUri")
      d_2.i.toJson(writer, customScalarAdapters, value.dealerCertificationUri)
      writer.U0("leadBoxStockPhotoUrl")
      d_2.i.toJson(writer, customScalarAdapters, value.leadBoxStockPhotoUrl)
      writer.U0("logoUrl")
      d_2.i.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.U0("manufacturerProgramSiteUrl")
      d_2.i.toJson(writer, customScalarAdapters, value.manufacturerProgramSiteUrl)
      writer.U0("maximumAgeMileage")
      d_2.i.toJson(writer, customScalarAdapters, value.maximumAgeMileage)
      writer.U0("powertrainWarranty")
      d_2.i.toJson(writer, customScalarAdapters, value.powertrainWarranty)
      writer.U0("programLink")
      d_2.i.toJson(writer, customScalarAdapters, value.programLink)
      writer.U0("primaryLinkText")
      d_2.i.toJson(writer, customScalarAdapters, value.primaryLinkText)
      writer.U0("primaryLinkUrl")
      d_2.i.toJson(writer, customScalarAdapters, value.primaryLinkUrl)
      writer.U0("roadsideAssistance")
      d_2.l.toJson(writer, customScalarAdapters, value.roadsideAssistance)
      writer.U0("secondaryLinkText")
      d_2.i.toJson(writer, customScalarAdapters, value.secondaryLinkText)
      writer.U0("secondaryLinkUrl")
      d_2.i.toJson(writer, customScalarAdapters, value.secondaryLinkUrl)
      writer.U0("showUpdatedCpoLeadBox")
      d_2.l.toJson(writer, customScalarAdapters, value.showUpdatedCpoLeadBox)
      writer.U0("tertiaryLinkText")
      d_2.i.toJson(writer, customScalarAdapters, value.tertiaryLinkText)
      writer.U0("tertiaryLinkUrl")
      d_2.i.toJson(writer, customScalarAdapters, value.tertiaryLinkUrl)
      writer.U0("thirdPartyClickTag")
      d_2.i.toJson(writer, customScalarAdapters, value.thirdPartyClickTag)
      writer.U0("thirdPartyImpressionTag")
      d_2.i.toJson(writer, customScalarAdapters, value.thirdPartyImpressionTag)
      writer.U0("warrantyTerms")
      d_2.i.toJson(writer, customScalarAdapters, value.warrantyTerms)
      writer.U0("slogan")
      d_2.i.toJson(writer, customScalarAdapters, value.slogan)
    }
  }

  /**
   * Adapter for chart data. All seven fields are nullable and, as above, stay null when their key
   * is absent.
   */
  object ChartData : b_2<ListingProperties.ChartData> {
    /**
     * Index order must match the branches in fromJson: 0 is "averageMarketPrice" and 6 is
     * "yAxisTicks".
     */
    val RESPONSE_NAMES: List<String> = r_2.p("averageMarketPrice",
        "averageMarketRange", "dataPoints", "xAxisRange", "xAxisTicks", "yAxisRange", "yAxisTicks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingProperties.ChartData {
      var averageMarketPrice: Int? = null
      var averageMarketRange: ListingProperties.AverageMarketRange? = null
      var dataPoints: List<ListingProperties.DataPoint>? = null
      var xAxisRange: ListingProperties.XAxisRange? = null
      var xAxisTicks: List<ListingProperties.XAxisTick>? = null
      var yAxisRange: ListingProperties.YAxisRange? = null
      var yAxisTicks: List<ListingProperties.YAxisTick>? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> averageMarketPrice = d_2.k.fromJson(reader, customScalarAdapters)
          // Each field's adapter chain here is repeated in toJson. Keep both sides identical so
          // that written data reads back into the same shape.
          1 -> averageMarketRange = d_2.b(d_2.d(AverageMarketRange, false)).fromJson(reader, customScalarAdapters)
          2 -> dataPoints = d_2.b(d_2.a(d_2.b(d_2.d(DataPoint, false)))).fromJson(reader, customScalarAdapters)
          3 -> xAxisRange = d_2.b(d_2.d(XAxisRange, false)).fromJson(reader, customScalarAdapters)
          4 -> xAxisTicks = d_2.b(d_2.a(d_2.b(d_2.d(XAxisTick, false)))).fromJson(reader, customScalarAdapters)
          5 -> yAxisRange = d_2.b(d_2.d(YAxisRange, false)).fromJson(reader, customScalarAdapters)
          6 -> yAxisTicks = d_2.b(d_2.a(d_2.b(d_2.d(YAxisTick, false)))).fromJson(reader, customScalarAdapters)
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
      customScalarAdapters: w_2,
      `value`: ListingProperties.ChartData
    ) {
      // Field names are written in RESPONSE_NAMES order, and each uses the same adapter chain as
      // its fromJson branch.
      writer.U0("averageMarketPrice")
      d_2.k.toJson(writer, customScalarAdapters, value.averageMarketPrice)
      writer.U0("averageMarketRange")
      d_2.b(d_2.d(AverageMarketRange, false)).toJson(writer, customScalarAdapters,
          value.averageMarketRange)
      writer.U0("dataPoints")
      d_2.b(d_2.a(d_2.b(d_2.d(DataPoint, false)))).toJson(writer, customScalarAdapters, value.dataPoints)
      writer.U0("xAxisRange")
      d_2.b(d_2.d(XAxisRange, false)).toJson(writer, customScalarAdapters, value.xAxisRange)
      writer.U0("xAxisTicks")
      d_2.b(d_2.a(d_2.b(d_2.d(XAxisTick,
          false)))).toJson(writer, customScalarAdapters, value.xAxisTicks)
      writer.U0("yAxisRange")
      d_2.b(d_2.d(YAxisRange, false)).toJson(writer, customScalarAdapters, value.yAxisRange)
      writer.U0("yAxisTicks")
      d_2.b(d_2.a(d_2.b(d_2.d(YAxisTick,
          false)))).toJson(writer, customScalarAdapters, value.yAxisTicks)
    }
  }

  /**
   * Adapter for a coordinate pair. Unlike the other adapters here, it requires both values to be
   * present.
   */
  object Coordinates : b_2<ListingProperties.Coordinates> {
    /**
     * Index 0 is "latitude" and index 1 is "longitude", matching branches 0 and 1 below.
     */
    val RESPONSE_NAMES: List<String> = r_2.p("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingProperties.Coordinates {
      var latitude: Double? = null
      var longitude: Double? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> latitude = d_2.c.fromJson(reader, customScalarAdapters)
          1 -> longitude = d_2.c.fromJson(reader, customScalarAdapters)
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
      customScalarAdapters: w_2,
      `value`: ListingProperties.Coordinates
    ) {
      writer.U0("latitude")
      d_2.c.toJson(writer, customScalarAdapters, value.latitude)
      writer.U0("longitude")
      d_2.c.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
