/*
 * Writes the optional email variable only when it was set, leaving the key out otherwise.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.torsavex.android.apollo.FindOrCreateIdentifiedUserMutation

object FindOrCreateIdentifiedUserMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: FindOrCreateIdentifiedUserMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Optional.Absent writes nothing, not even the name; Optional.Present(null) writes
    // "email":null, because present() unwraps the Optional and the nullable adapter writes null.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
  }
}
