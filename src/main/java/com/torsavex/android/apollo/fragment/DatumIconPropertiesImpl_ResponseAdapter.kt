/*
 * Converts the JSON of an icon-properties fragment to and from DatumIconProperties. fromJson
 * matches each key by its position in RESPONSE_NAMES and keeps the value in a nullable local.
 * After the object ends, it requires the first two fields, while the three styling fields may stay
 * null. toJson writes all five fields back in the order of the list.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DatumIconPropertiesImpl_ResponseAdapter {

  object DatumIconProperties : Adapter<com.torsavex.android.apollo.fragment.DatumIconProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DatumIconProperties {
      var datumIcon: String? = null
      var datumIconValue: String? = null
      var datumIconFontColor: String? = null
      var datumIconColor: String? = null
      var datumIconTextStyle: String? = null
      while (true) {
        // Keys can come in any order; for example, datumIconColor selects index 3 and is read with
        // the nullable adapter, so a JSON null is kept as null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> datumIcon = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> datumIconValue = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> datumIconFontColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> datumIconColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> datumIconTextStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField must throw, because datumIcon is passed below as a non-null String; a missing
      // datumIcon fails before datumIconValue is checked.
      if (datumIcon == null) {
        missingField(reader, "datumIcon")
      }
      if (datumIconValue == null) {
        missingField(reader, "datumIconValue")
      }
      return com.torsavex.android.apollo.fragment.DatumIconProperties(
        datumIcon = datumIcon,
        datumIconValue = datumIconValue,
        datumIconFontColor = datumIconFontColor,
        datumIconColor = datumIconColor,
        datumIconTextStyle = datumIconTextStyle
      )
    }

    /**
     * Nullable fields are written even when null, so every key that fromJson matches is present in
     * the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DatumIconProperties) {
      writer.name("datumIcon")
      StringAdapter.toJson(writer, customScalarAdapters, value.datumIcon)
      writer.name("datumIconValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.datumIconValue)
      writer.name("datumIconFontColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.datumIconFontColor)
      writer.name("datumIconColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.datumIconColor)
      writer.name("datumIconTextStyle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.datumIconTextStyle)
    }

    /**
     * The positions must stay aligned with the when branches in fromJson; swapping two entries
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("datumIcon", "datumIconValue",
        "datumIconFontColor", "datumIconColor", "datumIconTextStyle")
  }
}
