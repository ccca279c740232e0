/*
 * Writes the listingId variable as a single non-null string field inside an object the caller has
 * already begun; withDefaultValues has no effect.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.FetchMakeOfferLeadFormQuery

object FetchMakeOfferLeadFormQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: FetchMakeOfferLeadFormQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The name must precede its value, since JsonWriter pairs each name with the next value
    // written.
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}
