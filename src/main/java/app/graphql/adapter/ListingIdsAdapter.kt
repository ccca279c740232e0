/*
 * Writes the listingIds variable of UnsaveListingsMultMutation into a JsonWriter as a list of
 * strings that may be null.
 */
package app.graphql.adapter

import app.graphql.operations.UnsaveListingsMultMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

internal object ListingIdsAdapter {
    fun writeListingIds(writer: JsonWriter, `value`: UnsaveListingsMultMutation, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        val `$listingIds` = value.listingIds
        // An absent Optional writes nothing, not even the name, while a Present holding null
        // writes listingIds as null.
        if (`$listingIds` is Optional.Present) {
            writer.name("listingIds")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `$listingIds`)
        }
    }
}
