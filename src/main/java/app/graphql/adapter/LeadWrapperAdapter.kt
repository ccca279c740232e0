/*
 * Parses LeadMutation.Data by handing its one "lead" object to ListingContactAdapter through
 * obj().nullable(), and writes it back in the same shape.
 */
package app.graphql.adapter

import app.graphql.operations.LeadMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LeadWrapperAdapter : Adapter<LeadMutation.Data> {

  val FIELD_NAMES = listOf(
    "lead"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadMutation.Data {
    var _lead: LeadMutation.Lead? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _lead = ListingContactAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null "lead" key gives Data(lead = null) rather than an error, so code reading
    // the result has to handle a null lead.
    return LeadMutation.Data(
      lead = _lead
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadMutation.Data) {
    writer.name("lead")
    ListingContactAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lead)
  }
}
