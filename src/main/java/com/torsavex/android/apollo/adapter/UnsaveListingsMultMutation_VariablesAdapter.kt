/*
 * Serializes the multi-unsave mutation's variables to JSON. Reading is refused because this
 * adapter only writes input. toJson writes listingIds, a nullable list of strings wrapped in
 * Optional, and writes it only when the value is Optional.Present.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.UnsaveListingsMultMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object UnsaveListingsMultMutation_VariablesAdapter : Adapter<UnsaveListingsMultMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsaveListingsMultMutation {
        // Any attempt to parse variables from JSON fails immediately with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsaveListingsMultMutation) {
        // Only written when the optional variable is present
        if (value.listingIds is Optional.Present) {
            writer.name("listingIds")
            // present() unwraps the Optional, nullable() allows a JSON null list, and list()
            // writes each id through StringAdapter as an array element.
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.listingIds)
        }
    }
}
