/*
 * Writes the SendUserVerificationEmailMutation variables, where redirectPath is an Optional that
 * may be left out and resendIfActive is a required Boolean.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.SendUserVerificationEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present


object SendUserVerificationEmailMutation_VariablesAdapter : Adapter<SendUserVerificationEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendUserVerificationEmailMutation {
    // These variables are never parsed from JSON, so reading them always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendUserVerificationEmailMutation) {
    // redirectPath is written only when it is a Optional.Present. Any other value leaves the key out
    // entirely, not even as null.
    if (value.redirectPath is Optional.Present) {
      writer.name("redirectPath")
      // present() unwraps the Optional.Present before writing, so a Present holding null is sent
      // as an explicit JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.redirectPath)
    }
    // resendIfActive is written on every call and goes through the non-null BooleanAdapter.
    writer.name("resendIfActive")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.resendIfActive)
  }
}
