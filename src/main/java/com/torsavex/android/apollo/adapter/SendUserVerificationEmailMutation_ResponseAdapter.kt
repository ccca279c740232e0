/*
 * Reads and writes the response of SendUserVerificationEmailMutation, whose data object holds a
 * single nullable Boolean under the key "boolean".
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.SendUserVerificationEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter


object SendUserVerificationEmailMutation_ResponseAdapter {

  object Data : Adapter<SendUserVerificationEmailMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendUserVerificationEmailMutation.Data {
      // Backticks let the Kotlin property carry the same name as the JSON key.
      var `boolean`: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null, or a response without this key, leaves the field null, because the loop
          // ends without assigning it.
          0 -> `boolean` = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendUserVerificationEmailMutation.Data(
          `boolean` = `boolean`
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendUserVerificationEmailMutation.Data) {
      writer.name("boolean")
      // The key is always written, as a JSON null when the value is null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.`boolean`)
    }

    /**
     * Index 0 of this list is what the 0 branch in fromJson matches.
     */
    val RESPONSE_NAMES = listOf("boolean")
  }
}
