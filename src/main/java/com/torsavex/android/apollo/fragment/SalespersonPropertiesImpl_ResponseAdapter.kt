/*
 * Converts the SalespersonProperties fragment between JSON and its Kotlin data classes, using
 * Apollo's streaming JsonReader and JsonWriter. The outer adapter reads six top-level fields by
 * name index and hands the four object fields to the nested adapters, each wrapped with obj(true).
 * Each nested adapter first reads __typename, then rewinds the reader so another fragment's
 * adapter (TextProperties, RatingProperties or MediaElementProperties) can read the same object
 * from its start. Serialization mirrors this: the same fields in the same order, with each nested
 * fragment's fields written after __typename into one flat object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SalespersonPropertiesImpl_ResponseAdapter {
  public object SalespersonProperties :
      Adapter<com.torsavex.android.apollo.fragment.SalespersonProperties> {
    /**
     * selectName returns an index into this list, and the when in fromJson maps each index to a
     * variable, so reordering this list without reordering the branches would put values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "value", "name", "position",
        "averageRating", "image")

    /**
     * Fields are accepted in whatever order they arrive in the JSON, and the loop ends once
     * selectName returns anything other than 0 to 5.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.SalespersonProperties {
      var id: String? = null
      var value: String? = null
      var name: com.torsavex.android.apollo.fragment.SalespersonProperties.Name? = null
      var position: com.torsavex.android.apollo.fragment.SalespersonProperties.Position? = null
      var averageRating: com.torsavex.android.apollo.fragment.SalespersonProperties.AverageRating? = null
      var image: com.torsavex.android.apollo.fragment.SalespersonProperties.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, so the rewind inside Name can re-read it from the
          // start.
          2 -> name = Name.obj(true).fromJson(reader, customScalarAdapters)
          // Position is the only object field wrapped in nullable(), so a JSON null there is
          // allowed and leaves position null.
          3 -> position = Position.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> averageRating = AverageRating.obj(true).fromJson(reader, customScalarAdapters)
          5 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name, averageRating and image are required: if any of them never appeared, missingField
      // fails with that field's name. id, value and position may stay null.
      return com.torsavex.android.apollo.fragment.SalespersonProperties(
        id = id,
        value = value,
        name = name ?: missingField(reader, "name"),
        position = position,
        averageRating = averageRating ?: missingField(reader, "averageRating"),
        image = image ?: missingField(reader, "image")
      )
    }

    /**
     * Only names and values are written here, so the writer must already be inside an object. All
     * six fields are always emitted, and id, value and position are written as JSON null when they
     * are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.SalespersonProperties,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("name")
      Name.obj(true).toJson(writer, customScalarAdapters, value.name)
      writer.name("position")
      Position.obj(true).nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("averageRating")
      AverageRating.obj(true).toJson(writer, customScalarAdapters, value.averageRating)
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Pairs the object's __typename with the TextProperties fragment, which is decoded from the same
   * JSON object.
   */
  public object Name : Adapter<com.torsavex.android.apollo.fragment.SalespersonProperties.Name> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.SalespersonProperties.Name {
      var __typename: String? = null
      // The loop only looks for __typename; the fragment's own fields are read after the rewind
      // below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has consumed the object, so without the rewind TextProperties would start
      // at the end and find none of its fields. This relies on the object being buffered by
      // obj(true) in the parent adapter.
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader,
          customScalarAdapters)

      // A missing __typename fails here even if the text fields decoded.
      return com.torsavex.android.apollo.fragment.SalespersonProperties.Name(
        __typename = __typename ?: missingField(reader, "__typename"),
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.SalespersonProperties.Name,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after __typename, giving one flat
      // object rather than a nested one.
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Uses the same read, rewind and re-read pattern as Name, with TextProperties. Because the
   * parent wraps it in nullable(), this adapter only runs for a non-null position.
   */
  public object Position :
      Adapter<com.torsavex.android.apollo.fragment.SalespersonProperties.Position> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.SalespersonProperties.Position {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader,
          customScalarAdapters)

      return com.torsavex.android.apollo.fragment.SalespersonProperties.Position(
        __typename = __typename ?: missingField(reader, "__typename"),
        textProperties = textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.SalespersonProperties.Position,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Uses the same pattern as Name, but the second pass over the object decodes RatingProperties
   * instead of text fields.
   */
  public object AverageRating :
      Adapter<com.torsavex.android.apollo.fragment.SalespersonProperties.AverageRating> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.SalespersonProperties.AverageRating {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind lets RatingProperties see the fields that the __typename loop skipped over.
      reader.rewind()
      val ratingProperties = RatingPropertiesImpl_ResponseAdapter.RatingProperties.fromJson(reader,
          customScalarAdapters)

      return com.torsavex.android.apollo.fragment.SalespersonProperties.AverageRating(
        __typename = __typename ?: missingField(reader, "__typename"),
        ratingProperties = ratingProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.SalespersonProperties.AverageRating,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RatingPropertiesImpl_ResponseAdapter.RatingProperties.toJson(writer, customScalarAdapters,
          value.ratingProperties)
    }
  }

  /**
   * Uses the same pattern as Name, with MediaElementProperties decoded from the rewound object.
   */
  public object Image : Adapter<com.torsavex.android.apollo.fragment.SalespersonProperties.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.SalespersonProperties.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val mediaElementProperties =
          MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.fromJson(reader,
          customScalarAdapters)

      return com.torsavex.android.apollo.fragment.SalespersonProperties.Image(
        __typename = __typename ?: missingField(reader, "__typename"),
        mediaElementProperties = mediaElementProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.SalespersonProperties.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The media fields follow __typename inside the one object, mirroring how fromJson reads
      // them back.
      MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.toJson(writer,
          customScalarAdapters, value.mediaElementProperties)
    }
  }
}
