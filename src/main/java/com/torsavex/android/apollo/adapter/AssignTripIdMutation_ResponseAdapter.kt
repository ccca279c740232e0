/*
 * Converts the JSON response of AssignTripIdMutation to and from its model classes. Data reads the
 * "assignTrip" key and passes the nested object, or a JSON null, to the AssignTrip adapter through
 * obj().nullable(). Both id and userId are read with NullableStringAdapter, so a missing key or a
 * JSON null leaves that field null instead of throwing.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.AssignTripIdMutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AssignTripIdMutation_ResponseAdapter {
  object Data: Adapter<AssignTripIdMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("assignTrip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignTripIdMutation.Data = Data.run {
      var _assignTrip: AssignTripIdMutation.AssignTrip? = null
      while (true) {
        // selectName gives 0 for "assignTrip"; any other result stops reading, which leaves
        // _assignTrip null if the key never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _assignTrip = AssignTripIdMutation_ResponseAdapter.AssignTrip.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      AssignTripIdMutation.Data(
        assignTrip = _assignTrip
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignTripIdMutation.Data) {
      writer.name("assignTrip")
      AssignTripIdMutation_ResponseAdapter.AssignTrip.obj().nullable().toJson(writer, customScalarAdapters, value.assignTrip)
    }
  }

  object AssignTrip: Adapter<AssignTripIdMutation.AssignTrip> {
    val RESPONSE_NAMES: List<String> = listOf("id", "userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignTripIdMutation.AssignTrip = AssignTrip.run {
      var _id: String? = null
      var _userId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id": "t1"} with no userId key yields AssignTrip(id = "t1", userId = null).
      AssignTripIdMutation.AssignTrip(
        id = _id,
        userId = _userId
      )
    }

    /**
     * Both keys are always written, with a JSON null for a null field, so a null value comes back
     * out as an explicit null rather than as a missing key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignTripIdMutation.AssignTrip) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
