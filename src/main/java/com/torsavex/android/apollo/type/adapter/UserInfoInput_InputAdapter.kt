/*
 * Serializes a UserInfoInput as the fields of a JSON object for an outgoing request, writing each
 * name and value through NullableStringAdapter wrapped by present(); reading this type back is
 * refused.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.UserInfoInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UserInfoInput_InputAdapter : Adapter<UserInfoInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoInput  {
    // Every call throws IllegalStateException, since this input is only sent and never parsed.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInfoInput,
  ) {
    // Each key is written only when its field is a Optional.Present; any other value omits both key and
    // value.
    if (value.firstName is Optional.Present) {
      // Example: firstName Present("a"), lastName Absent and phoneNumber Present(null) write
      // firstName: "a" then phoneNumber: null, and lastName is left out; no braces are written
      // here, so the caller opens and closes the object.
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phoneNumber)
    }
  }
}
