package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Each nested object is a stateless adapter for one ListingProperties type, and it reads and
 * writes only the fields listed in its RESPONSE_NAMES.
 */
public object ListingPropertiesImpl_ResponseAdapter {
  public object PriceHistoryDisplay : Adapter<ListingProperties.PriceHistoryDisplay> {
    /**
     * The position of each name is the index matched in fromJson, so reordering or inserting names
     * means renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("defaultNumberOfRowsToDisplay",
        "listedDays", "priceDirection", "totalPriceChangeDisplay", "chartData", "priceHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.PriceHistoryDisplay {
      var defaultNumberOfRowsToDisplay: Int? = null
      var listedDays: String? = null
      var priceDirection: String? = null
      var totalPriceChangeDisplay: String? = null
      var chartData: ListingProperties.ChartData? = null
      var priceHistory: List<ListingProperties.PriceHistory?>? = null

      // Reads until selectName gives no index in RESPONSE_NAMES. Any field not read keeps its
      // null. If a name repeats, its last value wins.
      while (true) {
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
          // The inner nullable allows null entries in the list. The outer nullable allows the
          // whole field to be null.
          5 -> priceHistory = PriceHistory.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field absent from the JSON is passed through as null. This type has no required
      // fields, so no input can fail here.
      return ListingProperties.PriceHistoryDisplay(
        defaultNumberOfRowsToDisplay = defaultNumberOfRowsToDisplay,
        listedDays = listedDays,
        priceDirection = priceDirection,
        totalPriceChangeDisplay = totalPriceChangeDisplay,
        chartData = chartData,
        priceHistory = priceHistory
      )
    }

    /**
     * Writes only names and values, with no begin or end of object, so the caller must already
     * have opened the enclosing object. Null fields are still written, as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.PriceHistoryDisplay,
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

  public object PrivateSeller : Adapter<ListingProperties.PrivateSeller> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "lastNameInitial", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.PrivateSeller {
      var firstName: String? = null
      var lastNameInitial: String? = null
      var location: ListingProperties.Location? = null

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
      return ListingProperties.PrivateSeller(
        firstName = firstName,
        lastNameInitial = lastNameInitial,
        location = location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.PrivateSeller,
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
   * displayName is required and value is optional.
   */
  public object RatingsBreakdown : Adapter<ListingProperties.RatingsBreakdown> {
    public val RESPONSE_NAMES: List<String> = listOf("displayName", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.RatingsBreakdown {
      var displayName: String? = null
      // Backticks let the field match the `value` parameter name used by toJson.
      var `value`: Double? = null

      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        when (index) {
          // StringAdapter is non-null, so a JSON null for displayName fails here rather than being
          // stored.
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> `value` = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no displayName field leaves it null, and this !! then throws instead of
      // building a partial object.
      return ListingProperties.RatingsBreakdown(
        displayName = displayName!!,
        `value` = `value`
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.RatingsBreakdown,
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Unlike Reviews1, reviewCount is required here.
   */
  public object Reviews : Adapter<ListingProperties.Reviews> {
    public val RESPONSE_NAMES: List<String> = listOf("averageRating", "customerId", "reviewCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.Reviews {
      var averageRating: Double? = null
      var customerId: String? = null
      var reviewCount: Int? = null

      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        when (index) {
          0 -> averageRating = DoubleAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Non-null adapter, so a JSON null reviewCount fails while reading.
          2 -> reviewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reviewCount!! throws if the field never appeared. averageRating and customerId may stay
      // null.
      return ListingProperties.Reviews(
        averageRating = averageRating,
        customerId = customerId,
        reviewCount = reviewCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.Reviews,
    ) {
      writer.name("averageRating")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters,
          value.averageRating)
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("reviewCount")
      // IntAdapter takes a non-null Int, matching the required reading in fromJson.
      IntAdapter.toJson(writer, customScalarAdapters, value.reviewCount)
    }
  }

  public object Reviews1 : Adapter<ListingProperties.Reviews1> {
    public val RESPONSE_NAMES: List<String> = listOf("averageRating", "ratingsBreakdown",
        "reviewCount", "totalRecommended")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.Reviews1 {
      var averageRating: Double? = null
      var ratingsBreakdown: List<ListingProperties.RatingsBreakdown>? = null
      var reviewCount: Int? = null
      var totalRecommended: Double? = null

      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        when (index) {
          0 -> averageRating = DoubleAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Unlike priceHistory, the entries are non-null. Only the list as a whole may be null,
          // and each entry is read with the RatingsBreakdown adapter above.
          1 -> ratingsBreakdown = RatingsBreakdown.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Optional here, even though Reviews requires the same field name.
          2 -> reviewCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalRecommended =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.Reviews1(
        averageRating = averageRating,
        ratingsBreakdown = ratingsBreakdown,
        reviewCount = reviewCount,
        totalRecommended = totalRecommended
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.Reviews1,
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

  public object Seller : Adapter<ListingProperties.Seller> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "privateSeller")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.Seller {
      var id: String? = null
      var privateSeller: ListingProperties.PrivateSeller? = null

      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        when (index) {
          // StringAdapter.nullable() reads the same as NullableStringAdapter, and id may be null
          // or absent.
          0 -> id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> privateSeller = PrivateSeller.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.Seller(
        id = id,
        privateSeller = privateSeller
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.Seller,
    ) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("privateSeller")
      PrivateSeller.obj().nullable().toJson(writer, customScalarAdapters,
          value.privateSeller)
    }
  }
}
