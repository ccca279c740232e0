/*
 * Writes the userInfoInput variable as a nested JSON object, with UserInfoInput_InputAdapter
 * writing the fields and obj() the braces around them; fromJson always throws.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.UpdateUserInfoMutation
import com.torsavex.android.apollo.type.adapter.UserInfoInput_InputAdapter

object UpdateUserInfoMutation_VariablesAdapter : Adapter<UpdateUserInfoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserInfoMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserInfoMutation) {
    writer.name("userInfoInput")
    // The object goes under the single name "userInfoInput", so the variables carry exactly one
    // entry, e.g. {"userInfoInput":{...}} once the caller closes its object.
    UserInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.userInfoInput)
  }
}
