/*
 * Converts the RatingProperties fragment between JSON and its data class. The top adapter matches
 * the four listed field names in whatever order they arrive, and any it never sees stay null. Only
 * size is required. The action field goes through a buffered, nullable object wrapper into the
 * Action adapter. That adapter reads __typename, rewinds, and passes the same object to the
 * RatingActionProperties adapter. Writing emits all four names in list order, including those
 * whose values are null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.type.RatingSize
import com.torsavex.android.apollo.type.adapter.RatingSize_ResponseAdapter

internal object RatingPropertiesImpl_ResponseAdapter {
  internal object RatingProperties : Adapter<com.torsavex.android.apollo.fragment.RatingProperties> {
    /**
     * Positions in this list are the indexes that selectName returns and that the when branches
     * below match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "action",
      "rating",
      "size",
      "variant"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.RatingProperties {
      var action: com.torsavex.android.apollo.fragment.RatingProperties.Action? = null
      var rating: Double? = null
      var size: RatingSize? = null
      var variant: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the action object so Action can rewind within it; nullable() turns a
          // JSON null into a null action.
          0 -> action = RatingPropertiesImpl_ResponseAdapter.Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Example: a JSON null and an absent rating both leave rating null.
          1 -> rating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = RatingSize_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> variant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // size is the only required field: if it never appears, missingField raises an error naming
      // it, while the other three may stay null.
      return com.torsavex.android.apollo.fragment.RatingProperties(
        action = action,
        rating = rating,
        size = size ?: missingField(reader, "size"),
        variant = variant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.RatingProperties,
    ) {
      writer.name("action")
      // A null action is written as JSON null; a present one goes through the same wrapper used
      // when reading.
      RatingPropertiesImpl_ResponseAdapter.Action.obj(true).nullable().toJson(writer, customScalarAdapters, value.action)
      writer.name("rating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("size")
      RatingSize_ResponseAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("variant")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.variant)
    }
  }

  internal object Action : Adapter<com.torsavex.android.apollo.fragment.RatingProperties.Action> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.RatingProperties.Action {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the start of the buffered action object, so the fragment adapter sees
      // __typename and every other field.
      reader.rewind()
      val ratingActionProperties: RatingActionProperties = RatingActionPropertiesImpl_ResponseAdapter.RatingActionProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.RatingProperties.Action(
        __typename = __typename ?: missingField(reader, "__typename"),
        ratingActionProperties = ratingActionProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.RatingProperties.Action,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // RatingActionProperties writes __typename again, plus any matched branch, into the same
      // object.
      RatingActionPropertiesImpl_ResponseAdapter.RatingActionProperties.toJson(writer, customScalarAdapters, value.ratingActionProperties)
    }
  }
}
