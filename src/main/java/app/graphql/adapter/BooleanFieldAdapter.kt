/*
 * Reads and writes the response data of SendUserVerificationEmailMutation. Its single nullable
 * Boolean is stored under the JSON key "boolean".
 */
package app.graphql.adapter

import app.graphql.operations.SendUserVerificationEmailMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * This list is top-level in the package, so it needs a name distinct from other package-level
 * field lists such as __root2.
 */
val __root = listOf("boolean")

val SendUserVerificationEmailMutationDataAdapter: Adapter<SendUserVerificationEmailMutation.Data> = object: Adapter<SendUserVerificationEmailMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendUserVerificationEmailMutation.Data {
    var sendUserVerificationEmail: Boolean? = null

    while (true) {
      // Any result other than index 0 ends the loop. A missing key leaves the field null instead
      // of raising an error.
      when (reader.selectName(__root)) {
        0 -> sendUserVerificationEmail = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SendUserVerificationEmailMutation.Data(
        boolean = sendUserVerificationEmail
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendUserVerificationEmailMutation.Data) {
    writer.name("boolean")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.boolean)

  }
}
