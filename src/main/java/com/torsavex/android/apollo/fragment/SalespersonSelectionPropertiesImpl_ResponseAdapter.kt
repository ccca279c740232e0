/*
 * Converts the salesperson selection fragment between JSON and its Kotlin model. The outer adapter
 * reads five top-level fields by matching names against RESPONSE_NAMES. It hands each nested
 * object to the Header, ShowAll or Salespeople adapter, wrapped with obj(true) so that the object
 * is buffered. Each nested adapter reads only __typename, rewinds, and lets a separate fragment
 * adapter read the same object again for its own fields. toJson walks the same fields in the same
 * order, and each nested writer puts __typename and the fragment's fields into a single JSON
 * object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SalespersonSelectionPropertiesImpl_ResponseAdapter {
  object SalespersonSelectionProperties: Adapter<com.torsavex.android.apollo.fragment.SalespersonSelectionProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SalespersonSelectionProperties {
      // Every field starts as null so that, after the loop, a field that never appeared can be
      // told apart from one that was read; required fields are checked when the model is built.
      var key: String? = null
      var value: String? = null
      var header: com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.Header? = null
      var showAll: com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.ShowAll? = null
      var salespeople: List<com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.Salespeople>? = null
      
      while (true) {
        // selectName gives the position of the next matched name in RESPONSE_NAMES, so each branch
        // number must match that list's order; any other result ends the loop. A name that appears
        // twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // value goes through the nullable adapter, so a JSON null is stored as null instead of
          // failing.
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> header = Header.obj(true).fromJson(reader, customScalarAdapters)
          // showAll may be absent or null: nullable() lets a JSON null through, and obj(true)
          // buffers the object so that ShowAll.fromJson can rewind it.
          3 -> showAll = ShowAll.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each array element is read by Salespeople from its own buffered object. An empty array
          // gives an empty list, which still passes the required check below.
          4 -> salespeople = Salespeople.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // key, header and salespeople are required, and missingField raises an error naming the
      // first one never read. For example, a response with key and salespeople but no header fails
      // here, while a missing value or showAll just leaves null.
      return com.torsavex.android.apollo.fragment.SalespersonSelectionProperties(
        key = key ?: missingField(reader, "key"),
        value = value,
        header = header ?: missingField(reader, "header"),
        showAll = showAll,
        salespeople = salespeople ?: missingField(reader, "salespeople")
      )
    }

    /**
     * Writes names without opening an object, so the caller must already be inside one; the field
     * order matches RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SalespersonSelectionProperties) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("header")
      Header.obj(true).toJson(writer, customScalarAdapters, value.header)
      writer.name("showAll")
      ShowAll.obj(true).nullable().toJson(writer, customScalarAdapters, value.showAll)
      writer.name("salespeople")
      Salespeople.obj(true).list().toJson(writer, customScalarAdapters, value.salespeople)
    }

    /**
     * fromJson's when branches match on index positions in this list, so reordering or inserting
     * entries means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "value", "header", "showAll", "salespeople")
  }

  object Header: Adapter<com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.Header> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.Header {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has consumed this object's fields, so rewind returns to its start and
      // TextProperties sees every field, __typename included. This depends on the buffered reader
      // set up by obj(true) in the caller.
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.Header(
        __typename = __typename ?: missingField(reader, "__typename"),
        textProperties = textProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.Header) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the text fragment's fields land in the same object
      // as __typename.
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object ShowAll: Adapter<com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.ShowAll> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.ShowAll {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind as in Header, so that ButtonProperties can read the whole showAll
      // object from the start.
      reader.rewind()
      val buttonProperties = ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.ShowAll(
        __typename = __typename ?: missingField(reader, "__typename"),
        buttonProperties = buttonProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.ShowAll) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.toJson(writer, customScalarAdapters, value.buttonProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Salespeople: Adapter<com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.Salespeople> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.Salespeople {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewinds each list element's buffered object so that SalespersonProperties reads all
      // of its fields, not just the ones after __typename.
      reader.rewind()
      val salespersonProperties = SalespersonPropertiesImpl_ResponseAdapter.SalespersonProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.Salespeople(
        __typename = __typename ?: missingField(reader, "__typename"),
        salespersonProperties = salespersonProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SalespersonSelectionProperties.Salespeople) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SalespersonPropertiesImpl_ResponseAdapter.SalespersonProperties.toJson(writer, customScalarAdapters, value.salespersonProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
