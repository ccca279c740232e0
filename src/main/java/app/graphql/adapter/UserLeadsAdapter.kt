/*
 * Converts UserLeadsQuery.Data, whose only field is the optional list under the JSON key
 * getUserLeads, held in the property userLeads. Each list element goes through
 * UserLeadsItemAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql.operations.UserLeadsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserLeadsAdapter : Adapter<UserLeadsQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserLeadsQuery.Data {
    var _userLeads: List<UserLeadsQuery.GetUserLead>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // true.obj() buffers each list item so UserLeadsItemAdapter can rewind the reader to read
        // its fragment.
        0 -> _userLeads = UserLeadsItemAdapter.obj(true).list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing getUserLeads key and a JSON null both yield a null list, while an empty JSON array
    // yields an empty list.
    val userLeads: List<UserLeadsQuery.GetUserLead>? = _userLeads
    return UserLeadsQuery.Data(
      userLeads = userLeads
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserLeadsQuery.Data
  ) {
    // The JSON key differs from the property name userLeads, so it must stay in step with the
    // entry in RESPONSE_NAMES used for reading.
    writer.name("getUserLeads")
    UserLeadsItemAdapter.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.userLeads)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "getUserLeads"
  )
}
