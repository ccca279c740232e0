/*
 * Converts the JSON response of ModelsFromMakeQuery to and from its Kotlin model objects, with one
 * adapter per nested object. Reading starts at Data and goes down through listingSearchMetadata,
 * searchOptions and the models list, where each model holds a make and a list of options. Each
 * fromJson loops on selectName, keeps each matched field in a local and builds the object when the
 * loop ends, so fields may arrive in any order. Each toJson writes the same names in list order
 * and hands nested values to the matching adapter.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.ModelsFromMakeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ModelsFromMakeQuery_ResponseAdapter {

  object Data : Adapter<ModelsFromMakeQuery.Data> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches below
     * are keyed on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("listingSearchMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelsFromMakeQuery.Data {
      var listingSearchMetadata: ModelsFromMakeQuery.ListingSearchMetadata? = null

      while (true) {
        // Any result other than a listed position ends the loop. A field that never shows up
        // leaves its local at null, which is accepted here because the field is nullable.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj consumes the braces of the nested object, and nullable turns a JSON null into a
          // Kotlin null instead of passing it to the object adapter.
          0 -> listingSearchMetadata = ListingSearchMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ModelsFromMakeQuery.Data(
        listingSearchMetadata = listingSearchMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelsFromMakeQuery.Data) {
      writer.name("listingSearchMetadata")
      // The key is always written, and a null value goes out as JSON null rather than being left
      // out.
      ListingSearchMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.listingSearchMetadata)
    }
  }

  object ListingSearchMetadata : Adapter<ModelsFromMakeQuery.ListingSearchMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("searchOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelsFromMakeQuery.ListingSearchMetadata {
      var searchOptions: ModelsFromMakeQuery.SearchOptions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchOptions = SearchOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ModelsFromMakeQuery.ListingSearchMetadata(
        searchOptions = searchOptions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelsFromMakeQuery.ListingSearchMetadata) {
      writer.name("searchOptions")
      SearchOptions.obj().nullable().toJson(writer, customScalarAdapters, value.searchOptions)
    }
  }

  object SearchOptions : Adapter<ModelsFromMakeQuery.SearchOptions> {
    val RESPONSE_NAMES: List<String> = listOf("models")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelsFromMakeQuery.SearchOptions {
      var models: List<ModelsFromMakeQuery.Model?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: obj reads one model, the inner nullable allows null
          // elements, list walks the array, and the outer nullable allows the whole field to be
          // null. For example, "models": [null, {...}] gives a two-element list whose first entry
          // is null.
          0 -> models = Model.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ModelsFromMakeQuery.SearchOptions(
        models = models
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelsFromMakeQuery.SearchOptions) {
      writer.name("models")
      Model.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.models)
    }
  }

  object Model : Adapter<ModelsFromMakeQuery.Model> {
    val RESPONSE_NAMES: List<String> = listOf("make", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelsFromMakeQuery.Model {
      var make: ModelsFromMakeQuery.Make? = null
      var options: List<ModelsFromMakeQuery.Option?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable wrapper here, so the field must hold an object.
          0 -> make = Make.obj().fromJson(reader, customScalarAdapters)
          1 -> options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // make is required: if its key never appeared, the local is still null and the !! throws a
      // NullPointerException, which fails the whole read.
      return ModelsFromMakeQuery.Model(
        make = make!!,
        options = options
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelsFromMakeQuery.Model) {
      writer.name("make")
      Make.obj().toJson(writer, customScalarAdapters, value.make)
      writer.name("options")
      Option.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }
  }

  object Make : Adapter<ModelsFromMakeQuery.Make> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelsFromMakeQuery.Make {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ModelsFromMakeQuery.Make(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelsFromMakeQuery.Make) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Option : Adapter<ModelsFromMakeQuery.Option> {
    /**
     * Positions 0, 1 and 2 map to name, value and count in the when below. Reordering this list
     * without changing the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "value", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelsFromMakeQuery.Option {
      var name: String? = null
      var value: String? = null
      var count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. For {"name":"a","value":"b","count":3} the loop fills every
      // local, and this returns Option(name = "a", value = "b", count = 3). Leaving out count
      // makes count!! throw.
      return ModelsFromMakeQuery.Option(
        name = name!!,
        value = value!!,
        count = count!!
      )
    }

    /**
     * Keys are written in the fixed order name, value, count, whatever order they had when read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelsFromMakeQuery.Option) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
