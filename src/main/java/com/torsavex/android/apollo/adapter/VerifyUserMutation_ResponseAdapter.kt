/*
 * Converts the VerifyUserMutation response, a single nullable Boolean field named verifyUser,
 * between JSON and VerifyUserMutation.Data.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.VerifyUserMutation

object VerifyUserMutation_ResponseAdapter {
  object Data : Adapter<com.torsavex.android.apollo.VerifyUserMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserMutation.Data {
      var verifyUser: Boolean? = null
      while (true) {
        // Any selectName result other than 0 ends the loop. A missing key therefore leaves
        // verifyUser null, the same as a JSON null would.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> verifyUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifyUserMutation.Data(
        verifyUser = verifyUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VerifyUserMutation.Data,
    ) {
      writer.name("verifyUser")
      // NullableBooleanAdapter writes a null value as JSON null, so the verifyUser key is always
      // present in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifyUser)
    }

    val RESPONSE_NAMES: List<String> = listOf("verifyUser")
  }
}
