/*
 * Reads and writes the response of DeleteIdentifiedUserMutation, whose only field,
 * deleteIdentifiedUser, is a nullable string.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.DeleteIdentifiedUserMutation

object DeleteIdentifiedUserMutation_ResponseAdapter {
  object Data: Adapter<DeleteIdentifiedUserMutation.Data> {
    val responseNames: List<String> = listOf("deleteIdentifiedUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteIdentifiedUserMutation.Data {
      var _deleteIdentifiedUser: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          // A JSON null and a missing key both leave deleteIdentifiedUser null, so the two cases
          // look the same after parsing.
          0 -> _deleteIdentifiedUser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteIdentifiedUserMutation.Data(
        deleteIdentifiedUser = _deleteIdentifiedUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteIdentifiedUserMutation.Data) {
      // The key is always written, with an explicit JSON null when the value is null.
      writer.name("deleteIdentifiedUser")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteIdentifiedUser)
    }
  }
}
