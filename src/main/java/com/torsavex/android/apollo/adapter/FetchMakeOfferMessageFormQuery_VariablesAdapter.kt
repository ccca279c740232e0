/*
 * Writes the inputs variable as a nested JSON object under "inputs", inside the variables object
 * the caller has already begun.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.FetchMakeOfferMessageFormQuery
import com.torsavex.android.apollo.type.adapter.FetchMakeOfferMessageFormInputs_InputAdapter

object FetchMakeOfferMessageFormQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: FetchMakeOfferMessageFormQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("inputs")
    // obj() wraps the input adapter in begin and end object calls, so
    // FetchMakeOfferMessageFormInputs_InputAdapter only has to write the inner fields.
    FetchMakeOfferMessageFormInputs_InputAdapter.obj().toJson(writer, customScalarAdapters, value.inputs)
  }
}
