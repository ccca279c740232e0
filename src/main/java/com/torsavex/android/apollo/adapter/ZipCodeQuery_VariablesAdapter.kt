/*
 * Serializes the query's zipCode as the string field "zipCode" inside an object the caller opens
 * and closes, so this adapter only ever writes.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.ZipCodeQuery

object ZipCodeQuery_VariablesAdapter : Adapter<ZipCodeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipCodeQuery {
    // Any attempt to parse these variables from JSON fails at once with IllegalStateException;
    // only toJson produces output.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipCodeQuery) {
    writer.name("zipCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
  }
}
