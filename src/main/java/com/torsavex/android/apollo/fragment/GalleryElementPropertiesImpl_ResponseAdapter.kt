/*
 * Converts GalleryElementProperties to and from JSON. The top adapter reads galleryMedia as a
 * required list of buffered objects and passes each item to GalleryMedium. GalleryMedium reads
 * __typename, rewinds to the item's start and lets the MediaElementProperties fragment adapter
 * parse the same object.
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

object GalleryElementPropertiesImpl_ResponseAdapter {
  object GalleryElementProperties : Adapter<com.torsavex.android.apollo.fragment.GalleryElementProperties> {
    val RESPONSE_NAMES: List<String> = listOf(
      "galleryMedia",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.GalleryElementProperties {
      var _galleryMedia: List<com.torsavex.android.apollo.fragment.GalleryElementProperties.GalleryMedium>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array into one GalleryMedium per element, so an empty array gives
          // an empty list. obj(true) buffers each element so that GalleryMedium can rewind it.
          0 -> _galleryMedia = GalleryMedium.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // galleryMedia is non-null in the model, so an absent key fails through missingField instead
      // of defaulting to an empty list.
      return com.torsavex.android.apollo.fragment.GalleryElementProperties(
        galleryMedia = _galleryMedia ?: missingField(reader, "galleryMedia")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.GalleryElementProperties) {
      writer.name("galleryMedia")
      GalleryMedium.obj(true).list().toJson(writer, customScalarAdapters, value.galleryMedia)
    }
  }

  object GalleryMedium : Adapter<com.torsavex.android.apollo.fragment.GalleryElementProperties.GalleryMedium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.GalleryElementProperties.GalleryMedium {
      var _typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The __typename scan has already consumed the item's fields, so the media adapter has to
      // start again from the item's beginning.
      reader.rewind()
      val mediaElementProperties = MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.fromJson(reader, customScalarAdapters)
      // A missing __typename fails via missingField.
      return com.torsavex.android.apollo.fragment.GalleryElementProperties.GalleryMedium(
        __typename = _typename ?: missingField(reader, "__typename"),
        mediaElementProperties = mediaElementProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.GalleryElementProperties.GalleryMedium) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object as __typename, not nested
      // under a separate key.
      MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.toJson(writer, customScalarAdapters, value.mediaElementProperties)
    }
  }
}
