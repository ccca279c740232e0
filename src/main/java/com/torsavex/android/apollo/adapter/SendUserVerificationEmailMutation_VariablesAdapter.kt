package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2 as Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.SendUserVerificationEmailMutation

import z3.d_2

object SendUserVerificationEmailMutation_VariablesAdapter : b_2<SendUserVerificationEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SendUserVerificationEmailMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: d_2, customScalarAdapters: w_2, value: SendUserVerificationEmailMutation) {
    // redirectPath is written only when it is a q0_2.c_2. Any other value leaves the key out
    // entirely, not even as null.
    if (value.redirectPath is q0_2.c_2) {
      writer.U0("redirectPath")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.redirectPath as q0_2.c_2)
    }
    // resendIfActive is always written, after any redirectPath.
    writer.U0("resendIfActive")
    Adapters.f.toJson(writer, customScalarAdapters, value.resendIfActive)
  }
}
