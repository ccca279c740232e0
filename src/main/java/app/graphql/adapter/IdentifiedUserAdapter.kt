/*
 * Converts the user object returned by the findOrCreateIdentifiedUser mutation, with its created,
 * email, id and identified fields, to and from FindOrCreateIdentifiedUserMutation.IdentifiedUser.
 * Every field is optional. fromJson reads whichever listed keys appear and leaves the others null,
 * and toJson writes all four keys, null ones included. FindOrCreateIdentifiedUserAdapter calls it
 * through obj().nullable(), which supplies the surrounding braces.
 */
package app.graphql.adapter

import app.graphql.operations.FindOrCreateIdentifiedUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object IdentifiedUserAdapter : Adapter<FindOrCreateIdentifiedUserMutation.IdentifiedUser> {
  /**
   * Indices 0 to 3 in this list pair with the when branches in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("created", "email", "id", "identified")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FindOrCreateIdentifiedUserMutation.IdentifiedUser {
    var created: Boolean? = null
    var email: String? = null
    var id: String? = null
    var identified: Boolean? = null

    // The else branch is reached when selectName finds no more listed keys, and it ends the loop
    // through this label.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> created = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> identified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No field is checked, so an empty object yields an IdentifiedUser with all four values null.
    return FindOrCreateIdentifiedUserMutation.IdentifiedUser(
      created = created,
      email = email,
      id = id,
      identified = identified
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FindOrCreateIdentifiedUserMutation.IdentifiedUser
  ) {
    // Both locals only shorten the calls below. They are the same nullable adapters that fromJson
    // uses, so a null field is written as JSON null.
    val booleanScalarAdapter = NullableBooleanAdapter
    val stringScalarAdapter = NullableStringAdapter

    writer.name("created")
    booleanScalarAdapter.toJson(writer, customScalarAdapters,
        value.created)
    writer.name("email")
    stringScalarAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("id")
    stringScalarAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("identified")
    booleanScalarAdapter.toJson(writer, customScalarAdapters,
        value.identified)
  }
}
