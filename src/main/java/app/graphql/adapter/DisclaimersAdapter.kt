/*
 * Converts P2PDisclaimerQuery data between JSON and Kotlin. fromJson passes the single disclaimers
 * entry to PrivateListingAdapter, and toJson writes it back under the same key with the same
 * wrapper chain.
 */
package app.graphql.adapter

import app.graphql.operations.P2PDisclaimerQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DisclaimersAdapter : Adapter<`P2PDisclaimerQuery`.`Data`> {
  /**
   * selectName returns a position in this list, so "disclaimers" yields 0, which is the only
   * branch in the when below.
   */
  val RESPONSE_NAMES: List<String> = listOf("disclaimers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `P2PDisclaimerQuery`.`Data` {
    var disclaimers: `P2PDisclaimerQuery`.`Disclaimers`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // toJson() wraps PrivateListingAdapter the same way, so reading and writing stay symmetric.
        0 -> disclaimers = PrivateListingAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response with no disclaimers key leaves the variable null, which the nullable field
    // accepts; a repeated key overwrites the earlier value.
    return `P2PDisclaimerQuery`.`Data`(
      disclaimers = disclaimers
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `P2PDisclaimerQuery`.`Data`
  ) {
    writer.name("disclaimers")
    PrivateListingAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.disclaimers)
  }
}
