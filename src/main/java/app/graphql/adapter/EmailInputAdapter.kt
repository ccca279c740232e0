/*
 * Writes the optional email variable of FindOrCreateIdentifiedUserMutation into a JSON writer that
 * the caller has already placed inside an object.
 */
package app.graphql.adapter

import app.graphql.operations.FindOrCreateIdentifiedUserMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object EmailInputAdapter {
  fun writeEmail(
    writer: JsonWriter,
    `value`: FindOrCreateIdentifiedUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Absent leaves the key out entirely, while Present(null) still writes "email": null.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
  }
}
