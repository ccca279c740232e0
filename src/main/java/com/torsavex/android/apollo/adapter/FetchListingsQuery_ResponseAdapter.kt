/*
 * Converts the FetchListingsQuery response between JSON and its Kotlin model in three levels. Data
 * reads the savedListings array, SavedListing reads each entry's scalar fields and its nested
 * listing, and Listing reads the typename and then passes the same object to the ListingProperties
 * fragment adapter. Reading goes top-down, with each level calling the next through obj, list and
 * nullable wrappers, and writing mirrors this with the same wrapper chains. The nested listing is
 * read with a buffered obj wrapper because Listing.fromJson reads its object twice.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.FetchListingsQuery
import com.torsavex.android.apollo.fragment.ListingPropertiesImpl_ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon")
/**
 * Each nested object handles one level of the FetchListingsQuery response. The parent's
 * obj wrapper opens and closes the JSON object, so these methods only read or write the
 * fields inside it.
 */
object FetchListingsQuery_ResponseAdapter {

    object Data : Adapter<FetchListingsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchListingsQuery.Data {
            var savedListings: List<FetchListingsQuery.SavedListing>? = null

            // selectName matches the next key against RESPONSE_NAMES and returns its index. Any
            // other result ends the loop, so keys can arrive in any order, and a key that is not
            // listed never sets a variable.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list itself may be null, but its entries have no nullable
                    // wrapper, so a null element inside the array is not accepted.
                    0 -> savedListings = SavedListing.obj().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // A response with no savedListings key leaves the variable null, and the model accepts
            // that.
            return FetchListingsQuery.Data(
                savedListings = savedListings
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: FetchListingsQuery.Data) {
            // Each value must come right after its key, and this key string must stay identical to
            // RESPONSE_NAMES entry 0.
            writer.name("savedListings")
            SavedListing.obj().list().nullable().toJson(writer, customScalarAdapters, value.savedListings)
        }

        /**
         * Positions in this list are the indexes the when-branches above match on, so reordering
         * it would send values to the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("savedListings")
    }

    object SavedListing : Adapter<FetchListingsQuery.SavedListing> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FetchListingsQuery.SavedListing {
            // Each local starts null so a missing key can be detected afterwards, but only
            // listingId is treated as required below.
            var listingId: String? = null
            var savedAt: String? = null
            var description: String? = null
            var listing: FetchListingsQuery.Listing? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> savedAt = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    // obj(true) requests a buffered object so that Listing.fromJson can rewind and
                    // read the same fields a second time. A JSON null here gives a null listing.
                    3 -> listing = Listing.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // listingId!! throws if that key never appeared. For example, an entry of {"savedAt":
            // "x"} alone fails here, while a missing savedAt, description or listing just stays
            // null.
            return FetchListingsQuery.SavedListing(
                listingId = listingId!!,
                savedAt = savedAt,
                description = description,
                listing = listing
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: FetchListingsQuery.SavedListing) {
            // Keys are written in a fixed order, whatever order they were read in.
            writer.name("listingId")
            StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
            writer.name("savedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedAt)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("listing")
            Listing.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
        }

        val RESPONSE_NAMES: List<String> = listOf("listingId", "savedAt", "description", "listing")
    }

    object Listing : Adapter<FetchListingsQuery.Listing> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FetchListingsQuery.Listing {
            var __typename: String? = null

            // This first pass matches only __typename and leaves the fragment's keys for the
            // second pass.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment's fields
            reader.rewind()
            // The fragment adapter starts from the rewound position, so it sees every key of the
            // listing object, including the ones the first pass did not match.
            val listingProperties =
                    ListingPropertiesImpl_ResponseAdapter.ListingProperties.fromJson(reader,
                    customScalarAdapters)

            // __typename!! throws when the object had no typename key, even if the fragment read
            // succeeded.
            return FetchListingsQuery.Listing(
                __typename = __typename!!,
                listingProperties = listingProperties
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: FetchListingsQuery.Listing) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same JSON object right after __typename,
            // with no nested object of their own.
            ListingPropertiesImpl_ResponseAdapter.ListingProperties.toJson(writer,
                    customScalarAdapters, value.listingProperties)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
