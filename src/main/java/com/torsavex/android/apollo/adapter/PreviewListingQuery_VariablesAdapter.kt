/*
 * Writes the userVehicleId variable as a single string field, e.g. "userVehicleId":"v1", into an
 * object the caller already began; the read direction is refused.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.PreviewListingQuery

object PreviewListingQuery_VariablesAdapter : Adapter<PreviewListingQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviewListingQuery {
    // fromJson throws on every call, so this adapter cannot turn JSON back into a query.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviewListingQuery) {
    writer.name("userVehicleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userVehicleId)
  }
}
