/*
 * Writes the platform variable under the "platform" name through Platform_ResponseAdapter, inside
 * the variables object the caller has opened; fromJson throws.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.SuggestedSearchQuery
import com.torsavex.android.apollo.type.adapter.Platform_ResponseAdapter

object SuggestedSearchQuery_VariablesAdapter : Adapter<SuggestedSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedSearchQuery {
    // Any call throws; this adapter never reads the query's variables from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedSearchQuery) {
    writer.name("platform")
    // No obj() wrapper here, so Platform_ResponseAdapter alone decides how the platform value is
    // written.
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
