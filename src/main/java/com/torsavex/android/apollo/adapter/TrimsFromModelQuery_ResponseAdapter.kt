package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.TrimsFromModelQuery
import kotlin.collections.r_2
import z3.d_2
import com.apollographql.apollo3.api.d_2 as Adapters

/**
 * Each nested object handles one level of the response, and each level's fromJson calls the
 * adapter of the level below, so the object tree follows the JSON nesting.
 */
object TrimsFromModelQuery_ResponseAdapter {
    object Data : b_2<TrimsFromModelQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): TrimsFromModelQuery.Data {
            var _listingSearchMetadata: TrimsFromModelQuery.ListingSearchMetadata? = null
            // The loop stores a value only while the result is 0, the index of
            // "listingSearchMetadata" in RESPONSE_NAMES. Any other result ends it, and a repeated
            // key keeps the last value read.
            while (reader.H0(RESPONSE_NAMES) == 0) {
                _listingSearchMetadata = Adapters
                    .b(Adapters.d(ListingSearchMetadata, false))
                    .fromJson(reader, customScalarAdapters)
            }
            // The field is passed on without a non-null check, so it stays null when the key never
            // matched.
            return TrimsFromModelQuery.Data(
                listingSearchMetadata = _listingSearchMetadata
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: TrimsFromModelQuery.Data) {
            writer.U0("listingSearchMetadata")
            Adapters
                .b(Adapters.d(ListingSearchMetadata, false))
                .toJson(writer, customScalarAdapters, value.listingSearchMetadata)
        }

        val RESPONSE_NAMES: List<String> = r_2.e("listingSearchMetadata")
    }

    object ListingSearchMetadata : b_2<TrimsFromModelQuery.ListingSearchMetadata> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): TrimsFromModelQuery.ListingSearchMetadata {
            var _searchOptions: TrimsFromModelQuery.SearchOptions? = null
            while (reader.H0(RESPONSE_NAMES) == 0) {
                _searchOptions = Adapters
                    .b(Adapters.d(SearchOptions, false))
                    .fromJson(reader, customScalarAdapters)
            }
            return TrimsFromModelQuery.ListingSearchMetadata(
                searchOptions = _searchOptions
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: TrimsFromModelQuery.ListingSearchMetadata) {
            writer.U0("searchOptions")
            Adapters
                .b(Adapters.d(SearchOptions, false))
                .toJson(writer, customScalarAdapters, value.searchOptions)
        }

        val RESPONSE_NAMES: List<String> = r_2.e("searchOptions")
    }

    object SearchOptions : b_2<TrimsFromModelQuery.SearchOptions> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): TrimsFromModelQuery.SearchOptions {
            var _trims: List<TrimsFromModelQuery.Trim>? = null
            while (reader.H0(RESPONSE_NAMES) == 0) {
                _trims = Adapters
                    .b(Adapters.a(Adapters.d(Trim, false)))
                    .fromJson(reader, customScalarAdapters)
            }
            return TrimsFromModelQuery.SearchOptions(
                trims = _trims
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: TrimsFromModelQuery.SearchOptions) {
            writer.U0("trims")
            Adapters
                .b(Adapters.a(Adapters.d(Trim, false)))
                .toJson(writer, customScalarAdapters, value.trims)
        }

        val RESPONSE_NAMES: List<String> = r_2.e("trims")
    }

    object Trim : b_2<TrimsFromModelQuery.Trim> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): TrimsFromModelQuery.Trim {
            var _make: TrimsFromModelQuery.Make? = null
            var _options: List<TrimsFromModelQuery.Option>? = null
            // Index 0 is "make" and 1 is "options", as in RESPONSE_NAMES, and any other result
            // breaks out. The when branches and that list must keep the same order.
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> _make = Adapters.d(Make, false)
                        .fromJson(reader, customScalarAdapters)

                    1 -> _options = Adapters.b(Adapters.a(Adapters.d(Option, false))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // make is required: if no "make" value was read, the !! throws NullPointerException,
            // while options may stay null.
            return TrimsFromModelQuery.Trim(
                make = _make!!,
                options = _options
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: TrimsFromModelQuery.Trim) {
            writer.U0("make")
            Adapters.d(Make, false)
                .toJson(writer, customScalarAdapters, value.make)
            writer.U0("options")
            Adapters.b(Adapters.a(Adapters.d(Option, false))).toJson(writer, customScalarAdapters, value.options)
        }

        /**
         * The order here fixes the indices 0 and 1 that the when in fromJson relies on.
         */
        val RESPONSE_NAMES: List<String> = r_2.p("make", "options")
    }

    object Make : b_2<TrimsFromModelQuery.Make> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): TrimsFromModelQuery.Make {
            var _name: String? = null
            while (reader.H0(RESPONSE_NAMES) == 0) {
                _name = Adapters.a.fromJson(reader, customScalarAdapters)
            }
            // Without a "name" value the !! throws NullPointerException instead of building a
            // Make.
            return TrimsFromModelQuery.Make(
                name = _name!!
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: TrimsFromModelQuery.Make) {
            writer.U0("name")
            Adapters.a.toJson(writer, customScalarAdapters, value.name)
        }

        val RESPONSE_NAMES: List<String> = r_2.e("name")
    }

    object Option : b_2<TrimsFromModelQuery.Option> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): TrimsFromModelQuery.Option {
            var _name: String? = null
            var _value: String? = null
            var _count: Int? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> _name = Adapters.a.fromJson(reader, customScalarAdapters)
                    1 -> _value = Adapters.a.fromJson(reader, customScalarAdapters)
                    2 -> _count = Adapters.b.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required. A response lacking any of name, value or count fails
            // here with NullPointerException.
            return TrimsFromModelQuery.Option(
                name = _name!!,
                value = _value!!,
                count = _count!!
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: TrimsFromModelQuery.Option) {
            writer.U0("name")
            Adapters.a.toJson(writer, customScalarAdapters, value.name)
            writer.U0("value")
            Adapters.a.toJson(writer, customScalarAdapters, value.value)
            writer.U0("count")
            Adapters.b.toJson(writer, customScalarAdapters, value.count)
        }

        /**
         * The indices 0, 1 and 2 in fromJson follow this order: name, value, count.
         */
        val RESPONSE_NAMES: List<String> = r_2.p("name", "value", "count")
    }
}
