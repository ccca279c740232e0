/*
 * Converts the trims query's JSON response into nested TrimsFromModelQuery objects and back, with
 * one adapter object per level: Data holds listingSearchMetadata, which holds searchOptions, which
 * holds a list of Trim, and each Trim holds a Make and a list of Option. Each fromJson keeps one
 * local per field and fills it by looping over selectName against its RESPONSE_NAMES, then builds
 * the result. obj() wraps each nested level in its own JSON object, list() reads arrays, and
 * nullable() turns JSON null into Kotlin null. Each toJson writes the same keys in the same order
 * into an object the caller has already opened.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.TrimsFromModelQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TrimsFromModelQuery_ResponseAdapter {
    object Data : Adapter<TrimsFromModelQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrimsFromModelQuery.Data {
            var _listingSearchMetadata: TrimsFromModelQuery.ListingSearchMetadata? = null
            // selectName returns the index of the matched key in RESPONSE_NAMES, so 0 means
            // listingSearchMetadata and any other result ends the loop; if the key never appears,
            // the field keeps its initial null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _listingSearchMetadata = ListingSearchMetadata.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
            }
            return TrimsFromModelQuery.Data(
                listingSearchMetadata = _listingSearchMetadata
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrimsFromModelQuery.Data) {
            // The key must be written before its value, and the nullable wrapper writes JSON null
            // when listingSearchMetadata is null.
            writer.name("listingSearchMetadata")
            ListingSearchMetadata.obj().nullable()
                .toJson(writer, customScalarAdapters, value.listingSearchMetadata)
        }

        /**
         * fromJson compares selectName's result against positions in this list, so reordering it
         * changes which index means which field.
         */
        val RESPONSE_NAMES: List<String> = listOf("listingSearchMetadata")
    }

    object ListingSearchMetadata : Adapter<TrimsFromModelQuery.ListingSearchMetadata> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrimsFromModelQuery.ListingSearchMetadata {
            var _searchOptions: TrimsFromModelQuery.SearchOptions? = null
            // As in Data, a missing searchOptions key or a JSON null both leave the field null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _searchOptions = SearchOptions.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
            }
            return TrimsFromModelQuery.ListingSearchMetadata(
                searchOptions = _searchOptions
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrimsFromModelQuery.ListingSearchMetadata) {
            writer.name("searchOptions")
            SearchOptions.obj().nullable()
                .toJson(writer, customScalarAdapters, value.searchOptions)
        }

        val RESPONSE_NAMES: List<String> = listOf("searchOptions")
    }

    object SearchOptions : Adapter<TrimsFromModelQuery.SearchOptions> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrimsFromModelQuery.SearchOptions {
            var _trims: List<TrimsFromModelQuery.Trim>? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // A JSON array of trim objects becomes a List<Trim>, and a JSON null for the whole
                // array gives a null list.
                _trims = Trim.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
            }
            return TrimsFromModelQuery.SearchOptions(
                trims = _trims
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrimsFromModelQuery.SearchOptions) {
            writer.name("trims")
            Trim.obj().list().nullable()
                .toJson(writer, customScalarAdapters, value.trims)
        }

        val RESPONSE_NAMES: List<String> = listOf("trims")
    }

    object Trim : Adapter<TrimsFromModelQuery.Trim> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrimsFromModelQuery.Trim {
            var _make: TrimsFromModelQuery.Make? = null
            var _options: List<TrimsFromModelQuery.Option>? = null
            // With two fields, a when on the returned index replaces the single-index loop, so
            // keys can arrive in any order; for example, {"options":[...],"make":{...}} yields 1,
            // then 0, then the else branch ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike options, make is read through Make.obj() without nullable().
                    0 -> _make = Make.obj()
                        .fromJson(reader, customScalarAdapters)

                    1 -> _options = Option.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // _make!! throws NullPointerException when no make key was read, while options may
            // stay null.
            return TrimsFromModelQuery.Trim(
                make = _make!!,
                options = _options
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrimsFromModelQuery.Trim) {
            writer.name("make")
            // Make is written without a null wrapper, which matches its non-null field type.
            Make.obj()
                .toJson(writer, customScalarAdapters, value.make)
            writer.name("options")
            Option.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        }

        /**
         * Index 0 is make and index 1 is options, matching the when branches above.
         */
        val RESPONSE_NAMES: List<String> = listOf("make", "options")
    }

    object Make : Adapter<TrimsFromModelQuery.Make> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrimsFromModelQuery.Make {
            var _name: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // If the name key is absent, _name stays null and the _name!! below throws
                // NullPointerException.
                _name = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return TrimsFromModelQuery.Make(
                name = _name!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrimsFromModelQuery.Make) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        val RESPONSE_NAMES: List<String> = listOf("name")
    }

    object Option : Adapter<TrimsFromModelQuery.Option> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrimsFromModelQuery.Option {
            var _name: String? = null
            var _value: String? = null
            var _count: Int? = null
            // Name, value and count may arrive in any order, and each index maps to its own
            // adapter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    // count is read as a JSON number through IntAdapter.
                    2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required: {"name":"a","value":"b"} with no count leaves _count
            // null, and _count!! throws NullPointerException.
            return TrimsFromModelQuery.Option(
                name = _name!!,
                value = _value!!,
                count = _count!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrimsFromModelQuery.Option) {
            // Fields are written in RESPONSE_NAMES order, and because none can be null, plain
            // non-null adapters are used.
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }

        val RESPONSE_NAMES: List<String> = listOf("name", "value", "count")
    }
}
