package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.UserInfoInput
import z3.d_2 as JsonWriter

public object UserInfoInput_InputAdapter : b_2<UserInfoInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): UserInfoInput  {
    // Always throws IllegalStateException, so this adapter can only serialize.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: w_2,
    `value`: UserInfoInput,
  ) {
    // Each key is written only when its field is a q0_2.c_2; any other value omits both key and
    // value.
    if (value.firstName is q0_2.c_2) {
      writer.U0("firstName")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is q0_2.c_2) {
      writer.U0("lastName")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.lastName)
    }
    if (value.phoneNumber is q0_2.c_2) {
      writer.U0("phoneNumber")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.phoneNumber)
    }
  }
}
