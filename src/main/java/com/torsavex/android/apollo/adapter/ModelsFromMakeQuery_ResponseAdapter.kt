package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.ModelsFromMakeQuery
import kotlin.collections.r_2
import z3.d_2

/**
 * Each nested adapter reads and writes one level of the response. The levels go Data,
 * ListingSearchMetadata, SearchOptions, Model, then Make and Option.
 */
object ModelsFromMakeQuery_ResponseAdapter {

  object Data : b_2<ModelsFromMakeQuery.Data> {
    val RESPONSE_NAMES: List<String> = r_2.e("listingSearchMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ModelsFromMakeQuery.Data {
      var listingSearchMetadata: ModelsFromMakeQuery.ListingSearchMetadata? = null

      // The loop stops at the first index other than 0. A field that never appears leaves
      // listingSearchMetadata null, and Data accepts that null.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> listingSearchMetadata = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(ListingSearchMetadata, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ModelsFromMakeQuery.Data(
        listingSearchMetadata = listingSearchMetadata
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: ModelsFromMakeQuery.Data) {
      writer.U0("listingSearchMetadata")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(ListingSearchMetadata, false)).toJson(writer, customScalarAdapters, value.listingSearchMetadata)
    }
  }

  object ListingSearchMetadata : b_2<ModelsFromMakeQuery.ListingSearchMetadata> {
    val RESPONSE_NAMES: List<String> = r_2.e("searchOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ModelsFromMakeQuery.ListingSearchMetadata {
      var searchOptions: ModelsFromMakeQuery.SearchOptions? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> searchOptions = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(SearchOptions, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ModelsFromMakeQuery.ListingSearchMetadata(
        searchOptions = searchOptions
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: ModelsFromMakeQuery.ListingSearchMetadata) {
      writer.U0("searchOptions")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(SearchOptions, false)).toJson(writer, customScalarAdapters, value.searchOptions)
    }
  }

  object SearchOptions : b_2<ModelsFromMakeQuery.SearchOptions> {
    val RESPONSE_NAMES: List<String> = r_2.e("models")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ModelsFromMakeQuery.SearchOptions {
      var models: List<ModelsFromMakeQuery.Model?>? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          // The declared type allows both a null list and null entries inside it, so neither case
          // throws here.
          0 -> models = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(Model, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ModelsFromMakeQuery.SearchOptions(
        models = models
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: ModelsFromMakeQuery.SearchOptions) {
      writer.U0("models")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(Model, false))).toJson(writer, customScalarAdapters, value.models)
    }
  }

  object Model : b_2<ModelsFromMakeQuery.Model> {
    /**
     * The when branches below rely on positions in this list: "make" is 0 and "options" is 1.
     * Reordering or inserting names here must be matched in fromJson.
     */
    val RESPONSE_NAMES: List<String> = r_2.p("make", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ModelsFromMakeQuery.Model {
      var make: ModelsFromMakeQuery.Make? = null
      var options: List<ModelsFromMakeQuery.Option?>? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> make = com.apollographql.apollo3.api.d_2.d(Make, false).fromJson(reader, customScalarAdapters)
          1 -> options = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(Option, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // make is required. If the reader never reached index 0, make!! throws NullPointerException,
      // while a missing options simply stays null.
      return ModelsFromMakeQuery.Model(
        make = make!!,
        options = options
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: ModelsFromMakeQuery.Model) {
      writer.U0("make")
      com.apollographql.apollo3.api.d_2.d(Make, false).toJson(writer, customScalarAdapters, value.make)
      writer.U0("options")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(Option, false))).toJson(writer, customScalarAdapters, value.options)
    }
  }

  object Make : b_2<ModelsFromMakeQuery.Make> {
    val RESPONSE_NAMES: List<String> = r_2.e("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ModelsFromMakeQuery.Make {
      var name: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> name = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Make with no name throws NullPointerException here rather than producing an empty name.
      return ModelsFromMakeQuery.Make(
        name = name!!
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: ModelsFromMakeQuery.Make) {
      writer.U0("name")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Option : b_2<ModelsFromMakeQuery.Option> {
    /**
     * Positions drive the when below: 0 is name, 1 is value, 2 is count.
     */
    val RESPONSE_NAMES: List<String> = r_2.p("name", "value", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ModelsFromMakeQuery.Option {
      var name: String? = null
      var value: String? = null
      var count: Int? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> name = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> value = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> count = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. If any one is missing from the input, its !! throws
      // NullPointerException out of fromJson, so a partial Option is never built.
      return ModelsFromMakeQuery.Option(
        name = name!!,
        value = value!!,
        count = count!!
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, so every branch of fromJson is
     * filled when this output is read back.
     */
    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: ModelsFromMakeQuery.Option) {
      writer.U0("name")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.U0("value")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.value)
      writer.U0("count")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
