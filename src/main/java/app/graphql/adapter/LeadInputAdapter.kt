/*
 * Writes the LeadMutation variables as a single lead key whose value is written by LeadInput,
 * wrapped in obj() as a nested object; no Optional check guards it.
 */
package app.graphql.adapter

import app.graphql.operations.LeadMutation
import app.graphql.types.LeadInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object LeadInputAdapter {
  fun write(
    writer: JsonWriter,
    value: `LeadMutation`,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("lead")
    LeadInput.obj().toJson(writer, customScalarAdapters, value.lead)
  }
}
