/*
 * Converts one GetUserLead element. fromJson reads __typename, rewinds, and lets
 * LeadPropertiesAdapter read the same object again as leadProperties. The fragment is read for
 * every typename without a type check, so the reader must always be rewindable, which
 * UserLeadsAdapter provides per element through obj(true). toJson writes __typename and then the
 * fragment's fields into the same object.
 */
package app.graphql.adapter

import app.graphql.adapter2.LeadPropertiesAdapter
import app.graphql.operations.UserLeadsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UserLeadsItemAdapter : Adapter<UserLeadsQuery.GetUserLead> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserLeadsQuery.GetUserLead {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the fragment's fields from the start of the same object
    reader.rewind()
    // The fragment is parsed before __typename is validated, so an error inside the fragment
    // surfaces before a missing-__typename error would.
    val leadProperties = LeadPropertiesAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported through missingField, which throws, rather than through
    // IllegalStateException.
    val _typename = __typename ?: missingField(reader, "__typename")
    return UserLeadsQuery.GetUserLead(
      __typename = _typename,
      leadProperties = leadProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserLeadsQuery.GetUserLead
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    LeadPropertiesAdapter.toJson(writer, customScalarAdapters, value.leadProperties)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
