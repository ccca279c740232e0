/*
 * Converts a button fragment between JSON and ButtonProperties. fromJson collects six scalar
 * fields by name into local nullables, then rewinds the reader and hands the whole object to the
 * click-interaction adapter, so both read the same JSON object. toJson writes the six fields in
 * order and then lets that adapter write its own fields into the same object. RESPONSE_NAMES ties
 * each JSON name to a when branch by its index.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.ButtonVariant
import com.torsavex.android.apollo.type.adapter.ButtonVariant_ResponseAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object ButtonPropertiesImpl_ResponseAdapter {
  object ButtonProperties : Adapter<com.torsavex.android.apollo.fragment.ButtonProperties> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.ButtonProperties {
      // Locals start null so a field never seen can be told apart from one that was read; only the
      // required ones are checked after the loop.
      var typename: String? = null
      var displayLabel: String? = null
      var suffixIcon: String? = null
      var prefixIcon: String? = null
      var enabled: Boolean? = null
      var buttonVariant: ButtonVariant? = null
      while (true) {
        // selectName gives the index of the current name in RESPONSE_NAMES, so index 4 means
        // "enabled" and is read as a Boolean; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            displayLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            suffixIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            prefixIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            buttonVariant = ButtonVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Rewinding sends the reader back to the start of the object so the nested adapter can pick
      // out its own fields from the same data already scanned above.
      reader.rewind()
      val hasClickInteractionProperties =
          HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.fromJson(reader, customScalarAdapters)
      // A missing __typename, enabled or buttonVariant fails here through missingField.
      // An absent label or icon stays null.
      return com.torsavex.android.apollo.fragment.ButtonProperties(
        __typename = typename ?: missingField(reader, "__typename"),
        displayLabel = displayLabel,
        suffixIcon = suffixIcon,
        prefixIcon = prefixIcon,
        enabled = enabled ?: missingField(reader, "enabled"),
        buttonVariant = buttonVariant ?: missingField(reader, "buttonVariant"),
        hasClickInteractionProperties = hasClickInteractionProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ButtonProperties
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)
      writer.name("suffixIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffixIcon)
      writer.name("prefixIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prefixIcon)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("buttonVariant")
      ButtonVariant_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonVariant)
      // No new object is opened here: the click-interaction fields go into the object that already
      // holds the six fields above.
      HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.toJson(writer,
          customScalarAdapters, value.hasClickInteractionProperties)
    }

    /**
     * Order matters: each position must match the when branch with the same number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayLabel", "suffixIcon",
        "prefixIcon", "enabled", "buttonVariant")
  }
}
