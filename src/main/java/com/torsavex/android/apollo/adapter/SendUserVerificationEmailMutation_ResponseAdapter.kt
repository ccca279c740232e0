package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2 as Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.SendUserVerificationEmailMutation

import z3.d_2

object SendUserVerificationEmailMutation_ResponseAdapter {

  object Data : b_2<SendUserVerificationEmailMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SendUserVerificationEmailMutation.Data {
      var `boolean`: Boolean? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          // If the "boolean" key is absent, the value stays null and Data is built with null.
          0 -> `boolean` = Adapters.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendUserVerificationEmailMutation.Data(
          `boolean` = `boolean`
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: SendUserVerificationEmailMutation.Data) {
      writer.U0("boolean")
      Adapters.l.toJson(writer, customScalarAdapters, value.`boolean`)
    }

    /**
     * This is the single response key, and its index 0 is the only branch handled above.
     */
    val RESPONSE_NAMES = listOf("boolean")
  }
}
