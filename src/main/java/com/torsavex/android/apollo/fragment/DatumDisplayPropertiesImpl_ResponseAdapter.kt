/*
 * Converts the JSON of a display-properties fragment to and from its Kotlin data class and nested
 * types. The outer adapter reads its fields in any order, passes the displayValue and displayText
 * objects to two nested adapters, and then checks the required fields. Each nested adapter reads
 * only __typename, rewinds the buffered object, and lets another fragment adapter read that
 * object. Writing follows the same shape: __typename comes first, then that fragment's fields.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DatumDisplayPropertiesImpl_ResponseAdapter {

  object DatumDisplayProperties : Adapter<com.torsavex.android.apollo.fragment.DatumDisplayProperties> {
    /**
     * Keys can arrive in any order, so each field goes into a nullable local and the required ones
     * are checked only after the loop; displayIcon is the only field allowed to stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DatumDisplayProperties {
      var label: String? = null
      var displayIcon: String? = null
      var displayValue: com.torsavex.android.apollo.fragment.DatumDisplayProperties.DisplayValue? = null
      var displayText: com.torsavex.android.apollo.fragment.DatumDisplayProperties.DisplayText? = null
      while (true) {
        // selectName gives each key's position in RESPONSE_NAMES, for example 2 for displayValue;
        // any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument asks obj for a buffered object, which the rewind inside DisplayValue
          // needs so it can read the same fields a second time.
          2 -> displayValue = DisplayValue.obj(true).fromJson(reader, customScalarAdapters)
          3 -> displayText = DisplayText.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField must throw, because label is passed below as a non-null String; for
      // {"displayIcon":null} the check fails here, before the other fields are checked.
      if (label == null) {
        missingField(reader, "label")
      }
      if (displayValue == null) {
        missingField(reader, "displayValue")
      }
      if (displayText == null) {
        missingField(reader, "displayText")
      }
      return com.torsavex.android.apollo.fragment.DatumDisplayProperties(
        label = label,
        displayIcon = displayIcon,
        displayValue = displayValue,
        displayText = displayText
      )
    }

    /**
     * Writes all four keys in RESPONSE_NAMES order, including displayIcon when it is null, so the
     * output carries every key that fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DatumDisplayProperties) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("displayIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayIcon)
      writer.name("displayValue")
      DisplayValue.obj(true).toJson(writer, customScalarAdapters, value.displayValue)
      writer.name("displayText")
      DisplayText.obj(true).toJson(writer, customScalarAdapters, value.displayText)
    }

    /**
     * The position of each name here must match the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "displayIcon", "displayValue",
        "displayText")
  }

  /**
   * Splits one JSON object between its own __typename and the fields of the display-properties
   * fragment.
   */
  object DisplayValue : Adapter<com.torsavex.android.apollo.fragment.DatumDisplayProperties.DisplayValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DatumDisplayProperties.DisplayValue {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val displayProperties = DisplayPropertiesImpl_ResponseAdapter.DisplayProperties.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so an error inside the
      // fragment adapter is reported first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.DatumDisplayProperties.DisplayValue(
        __typename = __typename,
        displayProperties = displayProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DatumDisplayProperties.DisplayValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object, which is the flat shape
      // that fromJson reads.
      DisplayPropertiesImpl_ResponseAdapter.DisplayProperties.toJson(writer, customScalarAdapters, value.displayProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same pattern as DisplayValue, but reads the shared object a second time as text
   * properties.
   */
  object DisplayText : Adapter<com.torsavex.android.apollo.fragment.DatumDisplayProperties.DisplayText> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DatumDisplayProperties.DisplayText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.DatumDisplayProperties.DisplayText(
        __typename = __typename,
        textProperties = textProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DatumDisplayProperties.DisplayText) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }

    /**
     * Only __typename is matched here; the other keys are left for the text-properties adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
