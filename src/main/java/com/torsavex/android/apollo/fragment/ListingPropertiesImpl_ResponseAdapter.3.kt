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

// JSON adapters for the nested types of the ListingProperties fragment.
object ListingPropertiesImpl_ResponseAdapter {

  /**
   * Each adapter reads and writes only the fields of one object. Opening and closing the JSON
   * object is left to the caller, such as the obj() wrappers used in DisplayDealer.
   */
  object DataPoint : Adapter<ListingProperties.DataPoint> {
    /**
     * The position of each name is the number that selectName returns for it, so reordering this
     * list means renumbering the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("x", "y")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.DataPoint {
      // A field absent from the JSON keeps this null, so an empty object gives DataPoint(null,
      // null).
      var x: Int? = null
      var y: Int? = null

      while (true) {
        // The loop ends on the first result that is not a branch index here. If a key appears
        // twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> x = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> y = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.DataPoint(
        x = x,
        y = y
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.DataPoint
    ) {
      // Every field is written, including nulls, so "x" and "y" are always present in the output,
      // possibly as JSON null.
      writer.name("x")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("y")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.y)
    }
  }

  object DealerFeatures : Adapter<ListingProperties.DealerFeatures> {
    val RESPONSE_NAMES: List<String> = listOf("deepLinking", "interactiveLeadForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.DealerFeatures {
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
      return ListingProperties.DealerFeatures(
        deepLinking = deepLinking,
        interactiveLeadForm = interactiveLeadForm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.DealerFeatures
    ) {
      writer.name("deepLinking")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deepLinking)
      writer.name("interactiveLeadForm")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.interactiveLeadForm)
    }
  }

  object DisplayDealer : Adapter<ListingProperties.DisplayDealer> {
    /**
     * Same index rule as DataPoint: "id" is at position 4, so branch 4 assigns id. Scalars come
     * first, then nested objects and lists, matching the write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("customerId", "dealerraterAwardsBadgeUrl", "disclaimer",
        "homepageUrl", "id", "isVirtual", "logoUrl", "name", "status", "address", "dealerFeatures",
        "financing", "hours", "phones", "reviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.DisplayDealer {
      // All fifteen fields start null and stay null if their key is missing, so a partial dealer
      // object still builds.
      var customerId: String? = null
      var dealerraterAwardsBadgeUrl: String? = null
      var disclaimer: String? = null
      var homepageUrl: String? = null
      var id: String? = null
      var isVirtual: Boolean? = null
      var logoUrl: String? = null
      var name: String? = null
      var status: String? = null
      var address: ListingProperties.Address? = null
      var dealerFeatures: ListingProperties.DealerFeatures? = null
      var financing: ListingProperties.Financing? = null
      var hours: List<ListingProperties.Hour?>? = null
      var phones: List<ListingProperties.Phone?>? = null
      var reviews: ListingProperties.Reviews? = null

      while (true) {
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
          // The nullable() wrapper lets an explicit JSON null be read as null instead of being
          // passed to the object adapter.
          9 -> address =
              Address.obj().nullable().fromJson(reader, customScalarAdapters)
          10 ->
              dealerFeatures =
              DealerFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
          11 ->
              financing =
              Financing.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each of its entries may be null, so [null, {...}] is accepted and
          // keeps its null entry.
          12 -> hours =
              Hour.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> phones =
              Phone.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          14 ->
              reviews =
              Reviews.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.DisplayDealer(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.DisplayDealer
    ) {
      // The order of writes here matches RESPONSE_NAMES, so a written object read back selects the
      // names in list order.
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
      // The wrapper order mirrors the read side: a null list writes null, and a null entry inside
      // it writes null in place.
      Hour.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.hours)
      writer.name("phones")
      Phone.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.phones)
      writer.name("reviews")
      Reviews.obj().nullable().toJson(writer, customScalarAdapters, value.reviews)
    }
  }

  object Features : Adapter<ListingProperties.Features> {
    val RESPONSE_NAMES: List<String> = listOf("convenience", "entertainment", "exterior", "safety",
        "seating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.Features {
      // These lists may be null as a whole. Their entries use StringAdapter without nullable(), so
      // each entry is typed non-null, unlike the entries of hours and phones.
      var convenience: List<String>? = null
      var entertainment: List<String>? = null
      var exterior: List<String>? = null
      var safety: List<String>? = null
      var seating: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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
      return ListingProperties.Features(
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
      `value`: ListingProperties.Features
    ) {
      // A null list is written as JSON null, not as an empty array, so null and [] stay distinct
      // after a round trip.
      writer.name("convenience")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.convenience)
      writer.name("entertainment")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.entertainment)
      writer.name("exterior")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.exterior)
      writer.name("safety")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.safety)
      writer.name("seating")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.seating)
    }
  }

  object Financing : Adapter<ListingProperties.Financing> {
    /**
     * With a single name, selectName yields 0 for lenderPrequalEnabled. Any other result ends the
     * loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("lenderPrequalEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.Financing {
      // Null here can mean either an explicit JSON null or a missing key; the built object does
      // not tell them apart.
      var lenderPrequalEnabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lenderPrequalEnabled =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.Financing(
        lenderPrequalEnabled = lenderPrequalEnabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingProperties.Financing
    ) {
      writer.name("lenderPrequalEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lenderPrequalEnabled)
    }
  }

}
