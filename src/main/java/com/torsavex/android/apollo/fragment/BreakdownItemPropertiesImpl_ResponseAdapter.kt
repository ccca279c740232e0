/*
 * Reads and writes BreakdownItemProperties in Apollo's JSON form. The outer adapter collects both
 * keys in one pass and rejects a missing breakdownText, while the rating may be absent or null.
 * Each nested adapter reads __typename, rewinds its buffered object and passes it again to the
 * text or rating fragment adapter, so the obj(true) wrapping in the outer adapter must stay.
 * Output writes the same keys in the same order as the input is read.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BreakdownItemPropertiesImpl_ResponseAdapter {
  object BreakdownItemProperties : Adapter<com.torsavex.android.apollo.fragment.BreakdownItemProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.BreakdownItemProperties {
      var _breakdownRating: com.torsavex.android.apollo.fragment.BreakdownItemProperties.BreakdownRating? =
          null
      var _breakdownText: com.torsavex.android.apollo.fragment.BreakdownItemProperties.BreakdownText? =
          null
      while (true) {
        // Branches 0 and 1 match the positions in RESPONSE_NAMES. Reordering that list without
        // also changing the branches would send values to the wrong adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _breakdownRating =
              BreakdownRating.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() here because the text is required, and a missing key is caught
          // after the loop instead.
          1 -> _breakdownText =
              BreakdownText.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response that omits breakdownText ends in missingField, while one that omits
      // breakdownRating builds an entry with a null rating.
      return com.torsavex.android.apollo.fragment.BreakdownItemProperties(
        _breakdownRating, _breakdownText
        ?: missingField(reader, "breakdownText")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.BreakdownItemProperties,
    ) {
      // The rating key is written even when its value is null, through the nullable wrapper.
      writer.name("breakdownRating")
      BreakdownRating.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.breakdownRating)
      writer.name("breakdownText")
      BreakdownText.obj(true).toJson(writer, customScalarAdapters, value.breakdownText)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "breakdownRating",
      "breakdownText"
    )
  }

  object BreakdownText : Adapter<com.torsavex.android.apollo.fragment.BreakdownItemProperties.BreakdownText> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.BreakdownItemProperties.BreakdownText {
      // The loop keeps only __typename, and other keys are read by the fragment adapter after the
      // rewind.
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of this object lets the text fragment adapter parse every key from
      // the top, which requires the buffering from obj(true).
      reader.rewind()
      val textProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.BreakdownItemProperties.BreakdownText(
        typename ?: missingField(reader, "__typename"),
        textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.BreakdownItemProperties.BreakdownText,
    ) {
      // __typename is written first and the fragment's fields follow in the same object, which
      // matches the shape that fromJson reads back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object BreakdownRating : Adapter<com.torsavex.android.apollo.fragment.BreakdownItemProperties.BreakdownRating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.BreakdownItemProperties.BreakdownRating {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses the same two-pass read as BreakdownText, but the second pass goes to the rating
      // fragment adapter.
      reader.rewind()
      val ratingProperties =
          RatingPropertiesImpl_ResponseAdapter.RatingProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.BreakdownItemProperties.BreakdownRating(
        typename ?: missingField(reader, "__typename"),
        ratingProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.BreakdownItemProperties.BreakdownRating,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RatingPropertiesImpl_ResponseAdapter.RatingProperties.toJson(writer, customScalarAdapters,
          value.ratingProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
