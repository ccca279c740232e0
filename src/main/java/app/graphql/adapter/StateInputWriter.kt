/*
 * Serializes the variables of MessageCenterViewQuery; only the optional state is written here.
 */
package app.graphql.adapter

import app.graphql.operations.MessageCenterViewQuery
import app.graphql.types.StateType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object StateInputWriter {
  fun write(
    writer: JsonWriter,
    value: MessageCenterViewQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // An Absent state leaves the key out entirely, while a Present value, even a Present null,
    // writes the key with the StateType object or JSON null.
    if (value.state is Optional.Present) {
      writer.name("state")
      StateType.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.state)
    }
  }
}
