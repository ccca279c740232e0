/*
 * Reads and writes TripIdMutation.Data, whose only field, tripId, is an optional string. fromJson
 * leaves it null when the key is absent or its value is null. toJson always writes the key, using
 * JSON null when there is no id.
 */
package app.graphql.adapter

import app.graphql.operations.TripIdMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TripIdAdapter : Adapter<TripIdMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("tripId")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TripIdMutation.Data {
    var tripId: String? = null

    // selectName skips keys other than tripId, then returns -1 and sends control to the labeled
    // break.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tripId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return TripIdMutation.Data(
      tripId = tripId
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TripIdMutation.Data
  ) {
    writer.name("tripId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tripId)
  }
}
