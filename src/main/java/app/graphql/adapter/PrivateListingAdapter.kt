/*
 * Converts the P2PDisclaimerQuery Disclaimers object, two optional text fields, between JSON and
 * Kotlin; DisclaimersAdapter uses it for its disclaimers key. Both fields pass through
 * NullableStringAdapter in each direction.
 */
package app.graphql.adapter

import app.graphql.operations.P2PDisclaimerQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object PrivateListingAdapter : Adapter<`P2PDisclaimerQuery`.`Disclaimers`> {
  /**
   * List position is the branch number: privateListingDetails maps to 0 and privateListingLookup
   * to 1.
   */
  val RESPONSE_NAMES: List<String> = listOf("privateListingDetails", "privateListingLookup")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `P2PDisclaimerQuery`.`Disclaimers` {
    var privateListingDetails: String? = null
    var privateListingLookup: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts JSON null, so a null value and a missing key both end as
        // null.
        0 -> privateListingDetails = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> privateListingLookup = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return `P2PDisclaimerQuery`.`Disclaimers`(
      privateListingDetails = privateListingDetails,
      privateListingLookup = privateListingLookup
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `P2PDisclaimerQuery`.`Disclaimers`
  ) {
    // Both keys are always written, even when null, so the output always carries the two fields.
    writer.name("privateListingDetails")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.privateListingDetails)
    writer.name("privateListingLookup")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.privateListingLookup)
  }
}
