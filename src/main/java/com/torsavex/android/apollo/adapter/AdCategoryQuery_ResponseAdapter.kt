/*
 * Converts the JSON response of AdCategoryQuery to and from its Kotlin model classes. Data reads
 * the top-level "adCategory" key and hands that nested object to the AdCategory adapter. The obj()
 * wrapper handles the object's braces, and nullable() turns a JSON null into a null adCategory.
 * Each fromJson scans keys in the order they arrive, keeps the last value seen per key and builds
 * the model once the loop ends.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.AdCategoryQuery
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AdCategoryQuery_ResponseAdapter {
  object Data: Adapter<AdCategoryQuery.Data> {
    /**
     * The order of this list fixes the indices that selectName returns and that the when branches
     * match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("adCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdCategoryQuery.Data = Data.run {
      var _adCategory: AdCategoryQuery.AdCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _adCategory = AdCategoryQuery_ResponseAdapter.AdCategory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      AdCategoryQuery.Data(
        adCategory = _adCategory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdCategoryQuery.Data) {
      writer.name("adCategory")
      AdCategoryQuery_ResponseAdapter.AdCategory.obj().nullable().toJson(writer, customScalarAdapters, value.adCategory)
    }
  }

  /**
   * Retrieves an ad category given a make and model
   */
  object AdCategory: Adapter<AdCategoryQuery.AdCategory> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdCategoryQuery.AdCategory = AdCategory.run {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name must have been read; if either key never appeared, the !! throws a
      // NullPointerException instead of building a partial object.
      AdCategoryQuery.AdCategory(
        id = _id!!,
        name = _name!!
      )
    }

    /**
     * Only the fields are written here; opening and closing the JSON object is left to the obj()
     * wrapper that Data uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdCategoryQuery.AdCategory) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
