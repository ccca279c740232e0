/*
 * Converts a truncated gallery, which is a list of images, between JSON and data classes. The
 * gallery adapter hands each element of the "images" array to Image, wrapped by obj(true) so that
 * each image object is buffered and can be read twice. Image first picks out "__typename", then
 * rewinds and passes the whole object to the media element fragment adapter. That way, both the
 * type name and the fragment's fields come from one JSON object. Writing mirrors this:
 * "__typename" is written first, then the fragment's fields.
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

object TruncatedGalleryPropertiesImpl_ResponseAdapter {
  object TruncatedGalleryProperties : Adapter<com.torsavex.android.apollo.fragment.TruncatedGalleryProperties> {
    val RESPONSE_NAMES: List<String> = listOf("images")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.TruncatedGalleryProperties {
      var images: List<com.torsavex.android.apollo.fragment.TruncatedGalleryProperties.Image>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that the rewind in Image.fromJson can replay it.
          // list() maps the array element by element, so an empty array gives an empty list.
          0 -> images = Image.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.TruncatedGalleryProperties(
        images = images ?: missingField(reader, "images")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.TruncatedGalleryProperties,
    ) {
      writer.name("images")
      Image.obj(true).list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Image : Adapter<com.torsavex.android.apollo.fragment.TruncatedGalleryProperties.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.TruncatedGalleryProperties.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName skips keys other than "__typename", and the loop ends when the object ends.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      val mediaElementProperties = MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.TruncatedGalleryProperties.Image(
        `__typename` = __typename ?: missingField(reader, "__typename"),
        mediaElementProperties = mediaElementProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.TruncatedGalleryProperties.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.toJson(writer, customScalarAdapters, value.mediaElementProperties)
    }
  }
}
