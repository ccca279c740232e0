/*
 * Reads and writes the top-level data of FetchListingsQuery, whose savedListings field is a list
 * of SavedListing objects.
 */
package app.graphql.adapter

import app.graphql.operations.FetchListingsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SavedListingsAdapter: Adapter<FetchListingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("savedListings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchListingsQuery.Data {
        var savedListings: List<FetchListingsQuery.SavedListing?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapters compose from the inside out: each element is an object that may be
                // null, and the list itself may be null. So [null, {...}] gives a two-item list
                // whose first item is null, and a JSON null gives a null list.
                0 -> savedListings = SavedListingAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FetchListingsQuery.Data(savedListings = savedListings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchListingsQuery.Data) {
        writer.name("savedListings")
        // Writing uses the same chain as reading, so null elements and a null list are written as
        // JSON null.
        SavedListingAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.savedListings)
    }
}
