/*
 * Converts a stack object between JSON and Stack1, and each entry of its items list into
 * Stack1.Item. Stack1.fromJson reads the object's own keys, then rewinds so the shared stack
 * fragment can parse the same object from its start. Item.fromJson reads the type name first,
 * rewinds for the element fragment, and rewinds once more to parse a nested Stack2 when that type
 * name is Stack. Writing follows the same order: own fields first, then each fragment adds its
 * fields to the same object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

internal object Stack1Impl_ResponseAdapter {
  object Stack1 : Adapter<com.torsavex.android.apollo.fragment.Stack1> {
    /**
     * selectName returns an index into this list, so branch 0 must stay __typename and branch 1
     * must stay items.
     */
    private val RESPONSE_KEYS: List<String> = listOf(
        "__typename",
        "items"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.Stack1 {
      var typename: String? = null
      var items: List<com.torsavex.android.apollo.fragment.Stack1.Item>? = null
      // The loop runs until selectName finds no further listed key, which leaves the reader at the
      // end of the object; this is why a rewind comes before the fragment.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads each element as a buffered object, and the rewinds in Item.fromJson
          // rely on that; an empty array gives an empty list.
          1 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fragment fields are read again from the start of the object
      reader.rewind()
      val sharedStackProperties = SharedStackPropertiesImpl_ResponseAdapter.SharedStackProperties.fromJson(reader, customScalarAdapters)
      // A missing or null __typename or items throws here, after the shared fragment has already
      // been parsed.
      return com.torsavex.android.apollo.fragment.Stack1(
        __typename = typename ?: missingField(reader, "__typename"),
        items = items ?: missingField(reader, "items"),
        sharedStackProperties = sharedStackProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.Stack1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      // No name call comes before this, so the fragment's fields go into the same JSON object
      // rather than under a key of their own.
      SharedStackPropertiesImpl_ResponseAdapter.SharedStackProperties.toJson(writer, customScalarAdapters,
          value.sharedStackProperties)
    }
  }

  object Item : Adapter<com.torsavex.android.apollo.fragment.Stack1.Item> {
    private val RESPONSE_KEYS: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.Stack1.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Stack1, a missing type name fails before any fragment is parsed, because the Stack2
      // decision below depends on it.
      val typename: String = __typename ?: throw IllegalStateException("__typename was not found")
      // Fragment fields are read again from the start of the object
      reader.rewind()
      val elementItemProperties = ElementItemPropertiesImpl_ResponseAdapter.ElementItemProperties.fromJson(reader, customScalarAdapters)
      // The check is true only when the type name is Stack, given the current false variables and
      // deferred fragments; any other type leaves stack2 null.
      val stack2: Stack2?
      if (possibleTypes("Stack").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The element fragment has just read to the end of the object, so the reader must go back
        // again for Stack2.
        reader.rewind()
        stack2 = Stack2Impl_ResponseAdapter.Stack2.fromJson(reader, customScalarAdapters)
      } else {
        stack2 = null
      }
      return com.torsavex.android.apollo.fragment.Stack1.Item(
        __typename = typename,
        elementItemProperties = elementItemProperties,
        stack2 = stack2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.Stack1.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ElementItemPropertiesImpl_ResponseAdapter.ElementItemProperties.toJson(writer, customScalarAdapters, value.elementItemProperties)
      // When stack2 is null nothing extra is written, so a non-Stack item keeps only its type name
      // and element fields.
      if (value.stack2 != null) {
        Stack2Impl_ResponseAdapter.Stack2.toJson(writer, customScalarAdapters, value.stack2)
      }
    }
  }
}
