/*
 * Writes the inputElements variable as a JSON array of objects, one per InputElement, into the
 * object the caller has opened; withDefaultValues is ignored.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.SubmitMakeOfferLeadFormMutation
import com.torsavex.android.apollo.type.adapter.InputElement_InputAdapter

object SubmitMakeOfferLeadFormMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: SubmitMakeOfferLeadFormMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("inputElements")
    // Unlike SubmitLeadFormMutation, there is no nullable() here, so neither the list nor any
    // element may be null.
    InputElement_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.inputElements)
  }
}
