/*
 * Reads and writes the response data of SubmitListingMutation, whose only field, submitListing, is
 * a nullable string.
 */
package app.graphql.adapter

import app.graphql.operations.SubmitListingMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

/**
 * This list is top-level in the same package as __root in BooleanFieldAdapter.kt, so it needs a
 * different name.
 */
val __root2 = listOf("submitListing")

val SubmitListingMutationDataAdapter: Adapter<SubmitListingMutation.Data> = object: Adapter<SubmitListingMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitListingMutation.Data {
    var submitListing: String? = null

    while (true) {
      // Any result other than 0 stops the loop, and a missing key leaves submitListing null
      // instead of throwing.
      when (reader.selectName(__root2)) {
        0 -> submitListing = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SubmitListingMutation.Data(
        submitListing = submitListing
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitListingMutation.Data) {
    writer.name("submitListing")
    // The key is always written, and a null submitListing comes out as a JSON null.
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.submitListing)

  }
}
