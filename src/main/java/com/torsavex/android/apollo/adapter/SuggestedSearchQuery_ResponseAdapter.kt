/*
 * Converts the SuggestedSearchQuery response between JSON and its Kotlin model classes, with one
 * adapter object for each nesting level: Data holds an optional suggestedSearch, which holds
 * strings plus optional make and model objects. Each fromJson matches the object's keys through
 * selectName against its RESPONSE_NAMES list, fills local variables, and builds the model once no
 * listed key remains. toJson writes the same keys in list order. Nested objects go through
 * obj().nullable(), so any level may be JSON null and becomes a Kotlin null.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.SuggestedSearchQuery
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SuggestedSearchQuery_ResponseAdapter {
  object Data : Adapter<SuggestedSearchQuery.Data> {
    /**
     * The position of each name in this list is the number matched in the when branches of
     * fromJson, so reordering the list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("suggestedSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedSearchQuery.Data {
      var suggestedSearch: SuggestedSearchQuery.SuggestedSearch? = null
      // Loops until selectName returns something other than a listed index, and a key that never
      // appears leaves its variable at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around SuggestedSearch.fromJson, and
          // nullable() turns a JSON null into a null suggestedSearch instead of descending.
          0 -> suggestedSearch = SuggestedSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestedSearchQuery.Data(
        suggestedSearch = suggestedSearch
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedSearchQuery.Data) {
      writer.name("suggestedSearch")
      SuggestedSearch.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedSearch)
    }
  }

  object SuggestedSearch : Adapter<SuggestedSearchQuery.SuggestedSearch> {
    /**
     * The seven keys map to indices 0 to 6 below; for example, the key "year" selects index 6 and
     * is read with NullableStringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("expiration", "impressionUrl", "trackingUrl", "make", "model", "stockType", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedSearchQuery.SuggestedSearch {
      var expiration: String? = null
      var impressionUrl: String? = null
      var trackingUrl: String? = null
      var make: SuggestedSearchQuery.Make? = null
      var model: SuggestedSearchQuery.Model? = null
      var stockType: String? = null
      var year: String? = null
      while (true) {
        // Keys may arrive in any order: for {"model": {...}, "expiration": null} selectName yields
        // 4 and then 0 before the loop ends, which leaves the other five fields null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expiration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> impressionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> trackingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> make = Make.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> model = Model.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> stockType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestedSearchQuery.SuggestedSearch(
        expiration = expiration,
        impressionUrl = impressionUrl,
        trackingUrl = trackingUrl,
        make = make,
        model = model,
        stockType = stockType,
        year = year
      )
    }

    /**
     * Writes every field, nulls included, so the output always has all seven keys in
     * RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedSearchQuery.SuggestedSearch) {
      writer.name("expiration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiration)
      writer.name("impressionUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.impressionUrl)
      writer.name("trackingUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingUrl)
      writer.name("make")
      Make.obj().nullable().toJson(writer, customScalarAdapters, value.make)
      writer.name("model")
      Model.obj().nullable().toJson(writer, customScalarAdapters, value.model)
      writer.name("stockType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stockType)
      writer.name("year")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  object Make : Adapter<SuggestedSearchQuery.Make> {
    val RESPONSE_NAMES: List<String> = listOf("slug", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedSearchQuery.Make {
      var slug: String? = null
      var name: String? = null
      while (true) {
        // For {"name": "n", "slug": "s"} this returns 1 and then 0 before breaking, so both fields
        // are filled whatever their order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestedSearchQuery.Make(
        slug = slug,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedSearchQuery.Make) {
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads and writes the same slug and name keys as Make, and differs only in the model type it
   * builds.
   */
  object Model : Adapter<SuggestedSearchQuery.Model> {
    val RESPONSE_NAMES: List<String> = listOf("slug", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedSearchQuery.Model {
      var slug: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestedSearchQuery.Model(
        slug = slug,
        name = name
      )
    }

    /**
     * Like the other toJson methods here, it writes no object braces itself; the obj() wrapper at
     * the call site supplies them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedSearchQuery.Model) {
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
