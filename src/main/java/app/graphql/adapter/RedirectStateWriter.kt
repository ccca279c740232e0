/*
 * Writes the SendUserVerificationEmailMutation variables into an already open JSON object.
 * redirectPath is written only when it is Optional.Present, and resendIfActive is always written.
 */
package app.graphql.adapter

import app.graphql.operations.SendUserVerificationEmailMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object RedirectStateWriter {

    fun write(
        writer: JsonWriter,
        value: SendUserVerificationEmailMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Absent omits the key, while Present(null) writes redirectPath as null.
        if (value.redirectPath is Optional.Present) {
            writer.name("redirectPath")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.redirectPath)
        }

        writer.name("resendIfActive")
        // BooleanAdapter takes a non-null Boolean, so this key always carries true or false.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.resendIfActive)
    }
}
