/*
 * Serializes the make and model variables of AdCategoryQuery as JSON string fields, in that order.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.AdCategoryQuery
import com.apollographql.apollo3.api.StringAdapter

object AdCategoryQuery_VariablesAdapter: Adapter<AdCategoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdCategoryQuery {
    // These variables are only written out, so reading them back is unsupported and throws
    // IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdCategoryQuery) {
    writer.name("make")
    // Both values go through the non-null StringAdapter, so make and model are always sent.
    StringAdapter.toJson(writer, customScalarAdapters, value.make)
    writer.name("model")
    StringAdapter.toJson(writer, customScalarAdapters, value.model)
  }
}
