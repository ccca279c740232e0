/*
 * Reads and writes the JSON for a price history row, which holds three nested objects named
 * change, date and price. The outer adapter walks the row's keys and hands each nested object to
 * its own adapter, wrapped by obj(true). It builds the row once the keys run out. Each nested
 * adapter first reads __typename, then rewinds the buffered object so a shared fragment adapter
 * can read the same object again, so __typename and the fragment fields come from one JSON object.
 * Writing takes the same path in reverse: each nested adapter emits __typename and then the
 * fragment's fields into that object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PriceHistoryRowPropertiesImpl_ResponseAdapter {
  object PriceHistoryRowProperties :
      Adapter<com.torsavex.android.apollo.fragment.PriceHistoryRowProperties> {
    /**
     * selectName returns a position in this list, so index 0 is change, 1 is date and 2 is price,
     * matching the when branches below; reordering the list without the branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("change", "date", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.PriceHistoryRowProperties {
      var change: com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Change? = null
      var date: com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Date? = null
      var price: com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Price? = null
      // The loop breaks on any selectName result outside 0..2, and a key seen twice simply
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the Change adapter needs for its rewind.
          0 -> change = Change.obj(true).fromJson(reader, customScalarAdapters)
          1 -> date = Date.obj(true).fromJson(reader, customScalarAdapters)
          2 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that was never seen leaves its variable null, and missingField raises an error for
      // it; for example, a row holding only date and price fails on change.
      return com.torsavex.android.apollo.fragment.PriceHistoryRowProperties(
        change = change ?: missingField(reader, "change"),
        date = date ?: missingField(reader, "date"),
        price = price ?: missingField(reader, "price")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.PriceHistoryRowProperties
    ) {
      // Keys are written in RESPONSE_NAMES order, and obj(true) opens and closes the braces around
      // each nested value, so the nested adapters write bare fields.
      writer.name("change")
      Change.obj(true).toJson(writer, customScalarAdapters, value.change)
      writer.name("date")
      Date.obj(true).toJson(writer, customScalarAdapters, value.date)
      writer.name("price")
      Price.obj(true).toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * A Change combines __typename with icon fields that DatumIconPropertiesImpl_ResponseAdapter
   * reads from the same JSON object.
   */
  object Change : Adapter<com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Change> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Change {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the icon adapter sees every key,
      // including ones the loop above passed over; this works only because the caller wrapped this
      // adapter with obj(true).
      reader.rewind()
      val datumIconProperties =
          DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Change(
        __typename = typename ?: missingField(reader, "__typename"),
        datumIconProperties = datumIconProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Change
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, with no braces of their
      // own.
      DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.toJson(writer, customScalarAdapters,
          value.datumIconProperties)
    }
  }

  /**
   * Uses the same two-pass read as Change, but the second pass goes through the text fragment
   * adapter.
   */
  object Date : Adapter<com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Date> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Date {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the text adapter would start at the end of the object and find no
      // keys.
      reader.rewind()
      val textProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Date(
        __typename = typename ?: missingField(reader, "__typename"),
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Date
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Same shape as Date; only the model type it builds differs.
   */
  object Price : Adapter<com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Price> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Price {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Price(
        __typename = typename ?: missingField(reader, "__typename"),
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.PriceHistoryRowProperties.Price
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }
}
