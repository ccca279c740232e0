/*
 * Writes the dealerId variable as one non-null string field, e.g. "dealerId":"42", into an object
 * the caller has already begun; withDefaultValues is ignored.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.GetDealerQuery

object GetDealerQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: GetDealerQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("dealerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.dealerId)
  }
}
