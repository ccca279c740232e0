/*
 * Reads and writes the LayeredImageProperties fragment as JSON. fromJson collects six string
 * fields in one pass over the object. It then rewinds the reader and hands the same object to the
 * HasClickInteractionProperties adapter, so both fragments are built from one JSON object. toJson
 * writes the six fields in list order and then lets the nested adapter append its own fields to
 * that same object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "UNUSED_VARIABLE"
)
public object LayeredImagePropertiesImpl_ResponseAdapter {
  public object LayeredImageProperties :
      Adapter<com.torsavex.android.apollo.fragment.LayeredImageProperties> {
    /**
     * selectName returns a position in this list, and each when branch in fromJson is keyed to
     * that index, so inserting or reordering a name shifts every branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "altText",
        "backgroundImageDarkModeUrl", "backgroundImageUrl", "foregroundImageDarkModeUrl",
        "foregroundImageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.LayeredImageProperties {
      var __typename: String? = null
      var altText: String? = null
      var backgroundImageDarkModeUrl: String? = null
      var backgroundImageUrl: String? = null
      var foregroundImageDarkModeUrl: String? = null
      var foregroundImageUrl: String? = null

      // The loop ends when selectName reports no further name from RESPONSE_NAMES, and a field
      // that never appears stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // altText and the two dark-mode URLs use the nullable adapter and may stay null, while
          // __typename and the two other URLs are required further down.
          1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> backgroundImageDarkModeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> backgroundImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> foregroundImageDarkModeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> foregroundImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first pass has consumed the object, and rewinding returns to its start; without this
      // the nested adapter would find no fields left to read.
      reader.rewind()
      val hasClickInteractionProperties =
          HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.fromJson(reader, customScalarAdapters)

      // A required field left null goes to missingField, which throws with the field name. For
      // example, an object without foregroundImageUrl fails here rather than producing a null.
      return com.torsavex.android.apollo.fragment.LayeredImageProperties(
        __typename = __typename ?: missingField(reader, "__typename"),
        altText = altText,
        backgroundImageDarkModeUrl = backgroundImageDarkModeUrl,
        backgroundImageUrl = backgroundImageUrl ?: missingField(reader, "backgroundImageUrl"),
        foregroundImageDarkModeUrl = foregroundImageDarkModeUrl,
        foregroundImageUrl = foregroundImageUrl ?: missingField(reader, "foregroundImageUrl"),
		hasClickInteractionProperties = hasClickInteractionProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.LayeredImageProperties
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
      writer.name("backgroundImageDarkModeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageDarkModeUrl)
      writer.name("backgroundImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
      writer.name("foregroundImageDarkModeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.foregroundImageDarkModeUrl)
      writer.name("foregroundImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.foregroundImageUrl)

	  // There is no beginObject or endObject in this method because the caller opens the object,
	  // so these fields and the nested adapter's fields share it.
	  HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.toJson(writer, customScalarAdapters,value.hasClickInteractionProperties)
    }
  }
}
