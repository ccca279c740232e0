/*
 * Reads and writes the Stack4 fragment and each of its items between JSON and the data classes.
 * Each object is read in two passes. First a loop picks out the fields listed in fieldNames. Then
 * the reader is rewound and the same object is handed to a nested fragment adapter: shared stack
 * properties for the stack, and element item properties for each item. Writing puts the listed
 * fields first, then lets the fragment adapter add its own fields to the same open object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object Stack4Impl_ResponseAdapter {

  object Stack4 : Adapter<com.torsavex.android.apollo.fragment.Stack4> {
    /**
     * The position of each name in this list is the index selectName returns, so the order must
     * match the when branches in fromJson.
     */
    val fieldNames: List<String> = listOf(
      "__typename",
      "items"
    )

    /**
     * Fields may arrive in any order, and the loop stops on any result other than a listed index.
     * A key that stays unset throws through missingField instead of yielding null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.Stack4 {
      var typename: String? = null
      var items: List<com.torsavex.android.apollo.fragment.Stack4.Item>? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj is given true to match Item.fromJson rewinding inside each element. list applies
          // that adapter to every array element, so an empty array gives an empty list, not a
          // missing field.
          1 -> items = Stack4Impl_ResponseAdapter.Item.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      val sharedStackProperties = SharedStackPropertiesImpl_ResponseAdapter.SharedStackProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.Stack4(
        __typename = typename ?: missingField(reader, "__typename"),
        items = items ?: missingField(reader, "items"),
        sharedStackProperties = sharedStackProperties
      )
    }

    /**
     * This writes no object braces, because the caller opens and closes the object; the fragment's
     * fields are written last into it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.torsavex.android.apollo.fragment.Stack4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("items")
      Stack4Impl_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      SharedStackPropertiesImpl_ResponseAdapter.SharedStackProperties.toJson(writer, customScalarAdapters, value.sharedStackProperties)
    }
  }

  object Item : Adapter<com.torsavex.android.apollo.fragment.Stack4.Item> {
    val fieldNames: List<String> = listOf("__typename")

    /**
     * Item has only __typename of its own; the rest of each element is read after the rewind by
     * the element item properties adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.Stack4.Item {
      var typename: String? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      val elementItemProperties = ElementItemPropertiesImpl_ResponseAdapter.ElementItemProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.Stack4.Item(
        __typename = typename ?: missingField(reader, "__typename"),
        elementItemProperties = elementItemProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.Stack4.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      ElementItemPropertiesImpl_ResponseAdapter.ElementItemProperties.toJson(writer, customScalarAdapters, value.elementItemProperties)
    }
  }
}
