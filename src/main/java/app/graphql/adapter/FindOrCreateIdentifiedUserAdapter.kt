/*
 * Maps the response data of the findOrCreateIdentifiedUser mutation to
 * FindOrCreateIdentifiedUserMutation.Data and back. The single field is handed to
 * IdentifiedUserAdapter, wrapped so that the nested object is opened and closed and a null is
 * accepted.
 */
package app.graphql.adapter

import app.graphql.operations.FindOrCreateIdentifiedUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object FindOrCreateIdentifiedUserAdapter : Adapter<FindOrCreateIdentifiedUserMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("findOrCreateIdentifiedUser")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FindOrCreateIdentifiedUserMutation.Data {
    var findOrCreateIdentifiedUser: FindOrCreateIdentifiedUserMutation.IdentifiedUser? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the braces around the user object, and nullable() returns null for a JSON
        // null. A missing key also leaves the user null, so neither case fails.
        0 -> findOrCreateIdentifiedUser = IdentifiedUserAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return FindOrCreateIdentifiedUserMutation.Data(
      findOrCreateIdentifiedUser = findOrCreateIdentifiedUser
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FindOrCreateIdentifiedUserMutation.Data
  ) {
    // A null user is written as an explicit JSON null rather than left out.
    writer.name("findOrCreateIdentifiedUser")
        IdentifiedUserAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.findOrCreateIdentifiedUser)
  }
}
