package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * JSON adapters for the ListingProperties fragment types.
 */
object ListingPropertiesImpl_ResponseAdapter {
  object Address : Adapter<ListingProperties.Address> {
    /**
     * toJson writes the names in this order, and fromJson numbers its branches by it. A new field
     * needs an entry here, a write in toJson and a branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country", "distanceInMiles", "state",
        "streetAddress1", "streetAddress2", "zipCode", "geoPoint")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.Address,
    ) {
      // Null values are passed on rather than skipped, so U0 is called for every field, in
      // RESPONSE_NAMES order.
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
      GeoPoint.obj().nullable().toJson(writer, customScalarAdapters, value.geoPoint)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.Address {
      // Every field starts as null and stays null if its name never comes up, so a missing key
      // gives a null property here rather than an error.
      var city: String? = null
      var country: String? = null
      var distanceInMiles: Double? = null
      var state: String? = null
      var streetAddress1: String? = null
      var streetAddress2: String? = null
      var zipCode: String? = null
      var geoPoint: ListingProperties.GeoPoint? = null
      // The else branch is the only way out of this loop, so reading goes on until a result
      // outside 0 to 7 comes back.
      while (true) {
        // Each branch number is the position of that name in RESPONSE_NAMES, so 6 stores into
        // zipCode because "zipCode" is the seventh entry. Reordering the list without renumbering
        // the branches would put values into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> distanceInMiles = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> streetAddress1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> streetAddress2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> geoPoint = GeoPoint.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The object is built from whatever was collected. Nothing here checks that any field was
      // set.
      return ListingProperties.Address(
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

  object AverageMarketRange : Adapter<ListingProperties.AverageMarketRange> {
    val RESPONSE_NAMES: List<String> = listOf("max", "min")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.AverageMarketRange,
    ) {
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.AverageMarketRange {
      var max: Int? = null
      var min: Int? = null
      while (true) {
        // Branch 0 is "max" and branch 1 is "min", matching RESPONSE_NAMES. Any other result ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.AverageMarketRange(
        max = max,
        min = min
      )
    }
  }

  object Award : Adapter<ListingProperties.Award> {
    val RESPONSE_NAMES: List<String> = listOf("blurb", "detailsLinkText", "detailsLinkUrl",
        "modelYear", "name", "slug", "yearTitleText")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.Award,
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.Award {
      var blurb: String? = null
      var detailsLinkText: String? = null
      var detailsLinkUrl: String? = null
      var modelYear: ListingProperties.ModelYear1? = null
      var name: String? = null
      var slug: String? = null
      var yearTitleText: String? = null
      while (true) {
        // Only branch 3 goes through the ModelYear1 adapter, which fits the
        // ListingProperties.ModelYear1 type of modelYear. The other six fields are String?.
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
      return ListingProperties.Award(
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

  object BatteryInsightsKeySpec : Adapter<ListingProperties.BatteryInsightsKeySpec> {
    /**
     * toolTip is listed first here, so its branch is 0. Keep toJson, this list and the branches in
     * step when adding fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("toolTip", "unit", "label", "value",
        "secondaryUnit", "secondaryValue")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.BatteryInsightsKeySpec,
    ) {
      writer.name("toolTip")
      ToolTip.obj().nullable().toJson(writer, customScalarAdapters, value.toolTip)
      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("secondaryUnit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryUnit)
      writer.name("secondaryValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.BatteryInsightsKeySpec {
      var toolTip: ListingProperties.ToolTip? = null
      var unit: String? = null
      var label: String? = null
      var `value`: String? = null
      var secondaryUnit: String? = null
      var secondaryValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 goes through the ToolTip adapter. Indices 1 to 5 all fill String? locals.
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
      return ListingProperties.BatteryInsightsKeySpec(
        toolTip = toolTip,
        unit = unit,
        label = label,
        `value` = `value`,
        secondaryUnit = secondaryUnit,
        secondaryValue = secondaryValue
      )
    }
  }

}
