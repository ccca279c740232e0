/*
 * Converts the JSON response of ListingDetailsQuery into its Kotlin model and back, with one
 * nested adapter object per level of the result. Data reads listingDetails and disclaimers and
 * hands each to the ListingDetails and Disclaimers adapters; Disclaimers in turn passes
 * vehicleHistory to VehicleHistory. ListingDetails reads only __typename itself, then rewinds the
 * reader so the shared ListingProperties fragment adapter can parse the same object from its
 * start. Each fromJson takes keys in any order and leaves an absent key null, while each toJson
 * writes its keys in a fixed order.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.ListingDetailsQuery
import com.torsavex.android.apollo.fragment.ListingPropertiesImpl_ResponseAdapter

object ListingDetailsQuery_ResponseAdapter {
  object Data : Adapter<ListingDetailsQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * follow this order: 0 is listingDetails, 1 is disclaimers.
     */
    val RESPONSE_NAMES: List<String> = listOf("listingDetails", "disclaimers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingDetailsQuery.Data {
      var listingDetails: ListingDetailsQuery.ListingDetails? = null
      var disclaimers: ListingDetailsQuery.Disclaimers? = null
      // Keeps reading until selectName returns something other than a listed index, so the keys
      // may come in any order and a key that never appears leaves its variable null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which ListingDetails.fromJson needs because it
          // rewinds the reader; nullable() turns a JSON null into a null field.
          0 -> listingDetails = ListingDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> disclaimers = Disclaimers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ListingDetailsQuery.Data(
        listingDetails = listingDetails,
        disclaimers = disclaimers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingDetailsQuery.Data) {
      writer.name("listingDetails")
      // Uses the same obj(true) wrapper as fromJson; the obj wrapper writes the enclosing object,
      // so ListingDetails.toJson only writes the fields.
      ListingDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.listingDetails)
      writer.name("disclaimers")
      Disclaimers.obj().nullable().toJson(writer, customScalarAdapters, value.disclaimers)
    }
  }

  object ListingDetails : Adapter<ListingDetailsQuery.ListingDetails> {
    /**
     * Only __typename is selected here; every other field of the object is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingDetailsQuery.ListingDetails {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the buffered reader back to the start of the object so the fragment adapter sees
      // every field, including those the loop above passed over; this depends on the parent
      // wrapping the object with obj(true).
      reader.rewind()
      val listingProperties = ListingPropertiesImpl_ResponseAdapter.ListingProperties.fromJson(reader, customScalarAdapters)
      // __typename is required: if the object lacked it, the !! throws NullPointerException
      // instead of building a partial model.
      return ListingDetailsQuery.ListingDetails(
        __typename = __typename!!,
        listingProperties = listingProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingDetailsQuery.ListingDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, matching how
      // fromJson read both from one object.
      ListingPropertiesImpl_ResponseAdapter.ListingProperties.toJson(
        writer, customScalarAdapters, value.listingProperties
      )
    }
  }

  object Disclaimers : Adapter<ListingDetailsQuery.Disclaimers> {
    val RESPONSE_NAMES: List<String> = listOf("cars", "leadForm", "priceHistoryGraph", "vehicleHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingDetailsQuery.Disclaimers {
      var cars: String? = null
      var leadForm: String? = null
      var priceHistoryGraph: String? = null
      var vehicleHistory: ListingDetailsQuery.VehicleHistory? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cars = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> leadForm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> priceHistoryGraph = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is enough here because VehicleHistory.fromJson reads
          // straight through and never rewinds.
          3 -> vehicleHistory = VehicleHistory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ListingDetailsQuery.Disclaimers(
        cars = cars,
        leadForm = leadForm,
        priceHistoryGraph = priceHistoryGraph,
        vehicleHistory = vehicleHistory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingDetailsQuery.Disclaimers) {
      writer.name("cars")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cars)
      writer.name("leadForm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leadForm)
      writer.name("priceHistoryGraph")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceHistoryGraph)
      writer.name("vehicleHistory")
      VehicleHistory.obj().nullable().toJson(writer, customScalarAdapters, value.vehicleHistory)
    }
  }

  object VehicleHistory : Adapter<ListingDetailsQuery.VehicleHistory> {
    val RESPONSE_NAMES: List<String> = listOf("linkContent", "linkUrl", "prefix", "suffix")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingDetailsQuery.VehicleHistory {
      var linkContent: String? = null
      var linkUrl: String? = null
      var prefix: String? = null
      var suffix: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> linkContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> linkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> prefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ListingDetailsQuery.VehicleHistory(
        linkContent = linkContent,
        linkUrl = linkUrl,
        prefix = prefix,
        suffix = suffix
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingDetailsQuery.VehicleHistory) {
      // All four keys are written even when their values are null, so null fields come out as
      // explicit JSON nulls.
      writer.name("linkContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkContent)
      writer.name("linkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkUrl)
      writer.name("prefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prefix)
      writer.name("suffix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)
    }
  }
}
