/*
 * Converts the price-history fragment between JSON and its Kotlin model, in both directions.
 * PriceHistoryProperties reads the top-level keys and passes each nested object to the matching
 * nested adapter. Each of those is wrapped with obj(true), and with nullable() and list() where
 * the shape allows. Each nested adapter reads only __typename, rewinds, and then lets a fragment
 * adapter read the same object again for its own fields. Writing mirrors this: a nested adapter
 * emits __typename and then the fragment's fields into the one object opened by its obj wrapper.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PriceHistoryPropertiesImpl_ResponseAdapter {
  /**
   * Pairs the object's __typename with a TextProperties fragment read from the same JSON object;
   * SubHeader and TableColumnLabel follow the same shape.
   */
  object Disclaimer : Adapter<com.torsavex.android.apollo.fragment.PriceHistoryProperties.Disclaimer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.PriceHistoryProperties.Disclaimer {
      var __typename: String? = null
      // Reads known keys until selectName returns anything other than 0, which ends the loop; a
      // repeated __typename simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment fields can be read from it
      reader.rewind()
      // This second pass needs a reader that can go back, which obj(true) provides by buffering
      // the object before this adapter sees it, as PriceHistoryProperties does for every nested
      // field.
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      // missingField returns Nothing, so past this check __typename is smart-cast to a non-null
      // String for the constructor.
      if (__typename == null) missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.PriceHistoryProperties.Disclaimer(
        __typename = __typename,
        textProperties = textProperties
      )
    }

    /**
     * No beginObject here: the enclosing obj wrapper opens and closes the object, so __typename
     * and the TextProperties fields end up side by side in one flat object, which is the layout
     * fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.PriceHistoryProperties.Disclaimer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }

    /**
     * Index 0 in the when branch above refers to this single entry.
     */
    val RESPONSE_KEYS = listOf(
      "__typename"
    )
  }

  /**
   * Same two-pass shape as Disclaimer, but the second pass reads a DatumIconProperties fragment.
   */
  object Header : Adapter<com.torsavex.android.apollo.fragment.PriceHistoryProperties.Header> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.PriceHistoryProperties.Header {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment fields can be read from it
      reader.rewind()
      val datumIconProperties = DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.PriceHistoryProperties.Header(
        __typename = __typename,
        datumIconProperties = datumIconProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.PriceHistoryProperties.Header) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.toJson(writer, customScalarAdapters, value.datumIconProperties)
    }

    val RESPONSE_KEYS = listOf(
      "__typename"
    )
  }

  /**
   * The when branches map by position to RESPONSE_KEYS, so reordering that list without the
   * branches would store values in the wrong fields.
   */
  object PriceHistoryProperties : Adapter<com.torsavex.android.apollo.fragment.PriceHistoryProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.PriceHistoryProperties {
      // Every field starts null so an absent key can be detected; subHeader, tableColumnLabels and
      // disclaimer may stay null in the result, while header and table are checked below.
      var header: com.torsavex.android.apollo.fragment.PriceHistoryProperties.Header? = null
      var subHeader: com.torsavex.android.apollo.fragment.PriceHistoryProperties.SubHeader? = null
      var table: List<com.torsavex.android.apollo.fragment.PriceHistoryProperties.Table?>? = null
      var tableColumnLabels: List<com.torsavex.android.apollo.fragment.PriceHistoryProperties.TableColumnLabel?>? = null
      var disclaimer: com.torsavex.android.apollo.fragment.PriceHistoryProperties.Disclaimer? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> header = Header.obj(true).fromJson(reader, customScalarAdapters)
          1 -> subHeader = SubHeader.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list itself must be present but each element may be null: for example, [null,
          // {...}] yields a two-element list whose first entry is null.
          2 -> table = Table.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // The extra outer nullable() lets the whole tableColumnLabels value be null, not just
          // its individual entries.
          3 -> tableColumnLabels = TableColumnLabel.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> disclaimer = Disclaimer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If header or table never appeared in the object, missingField aborts the read; the other
      // three keys may be absent.
      if (header == null) missingField(reader, "header")
      if (table == null) missingField(reader, "table")
      return com.torsavex.android.apollo.fragment.PriceHistoryProperties(
        header = header,
        subHeader = subHeader,
        table = table,
        tableColumnLabels = tableColumnLabels,
        disclaimer = disclaimer
      )
    }

    /**
     * Writes all five keys in RESPONSE_KEYS order; a null optional value goes through nullable(),
     * which writes a JSON null rather than omitting the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.PriceHistoryProperties) {
      writer.name("header")
      Header.obj(true).toJson(writer, customScalarAdapters, value.header)
      writer.name("subHeader")
      SubHeader.obj(true).nullable().toJson(writer, customScalarAdapters, value.subHeader)
      writer.name("table")
      Table.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.table)
      writer.name("tableColumnLabels")
      TableColumnLabel.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tableColumnLabels)
      writer.name("disclaimer")
      Disclaimer.obj(true).nullable().toJson(writer, customScalarAdapters, value.disclaimer)
    }

    val RESPONSE_KEYS = listOf(
      "header",
      "subHeader",
      "table",
      "tableColumnLabels",
      "disclaimer"
    )
  }

  /**
   * Like Disclaimer: __typename plus a TextProperties fragment read on a rewound second pass.
   */
  object SubHeader : Adapter<com.torsavex.android.apollo.fragment.PriceHistoryProperties.SubHeader> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.PriceHistoryProperties.SubHeader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment fields can be read from it
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.PriceHistoryProperties.SubHeader(
        __typename = __typename,
        textProperties = textProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.PriceHistoryProperties.SubHeader) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }

    val RESPONSE_KEYS = listOf(
      "__typename"
    )
  }

  /**
   * Each table row carries __typename and, on the second pass, the PriceHistoryRowProperties
   * fragment with change, date and price.
   */
  object Table : Adapter<com.torsavex.android.apollo.fragment.PriceHistoryProperties.Table> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.PriceHistoryProperties.Table {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment fields can be read from it
      reader.rewind()
      // The row fragment adapter is called directly, without its own obj wrapper, reading the same
      // rewound object as the loop above.
      val priceHistoryRowProperties = PriceHistoryRowPropertiesImpl_ResponseAdapter.PriceHistoryRowProperties.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.PriceHistoryProperties.Table(
        __typename = __typename,
        priceHistoryRowProperties = priceHistoryRowProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.PriceHistoryProperties.Table) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceHistoryRowPropertiesImpl_ResponseAdapter.PriceHistoryRowProperties.toJson(writer, customScalarAdapters, value.priceHistoryRowProperties)
    }

    val RESPONSE_KEYS = listOf(
      "__typename"
    )
  }

  /**
   * Adapter for one entry of tableColumnLabels; same shape as SubHeader.
   */
  object TableColumnLabel : Adapter<com.torsavex.android.apollo.fragment.PriceHistoryProperties.TableColumnLabel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.PriceHistoryProperties.TableColumnLabel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment fields can be read from it
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.PriceHistoryProperties.TableColumnLabel(
        __typename = __typename,
        textProperties = textProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.PriceHistoryProperties.TableColumnLabel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }

    /**
     * With a single key, the loop above keeps only __typename and leaves the label text to the
     * TextProperties pass.
     */
    val RESPONSE_KEYS = listOf(
      "__typename"
    )
  }
}
