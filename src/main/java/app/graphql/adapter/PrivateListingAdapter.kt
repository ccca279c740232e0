package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import O1.d_2
import app.graphql.operations.P2PDisclaimerQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Two plain string fields. Each stays null when the response omits it.
 */
object PrivateListingAdapter : a_2<`P2PDisclaimerQuery`.`Disclaimers`> {
  val RESPONSE_NAMES: List<String> = listOf("privateListingDetails", "privateListingLookup")

  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `P2PDisclaimerQuery`.`Disclaimers` {
    var privateListingDetails: String? = null
    var privateListingLookup: String? = null
    // Keys not in RESPONSE_NAMES are skipped by selectName. The loop exits once no further name
    // matches.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> privateListingDetails = b_2.i.b(reader, customScalarAdapters)
        1 -> privateListingLookup = b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return `P2PDisclaimerQuery`.`Disclaimers`(
      privateListingDetails = privateListingDetails,
      privateListingLookup = privateListingLookup
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `P2PDisclaimerQuery`.`Disclaimers`
  ) {
    writer.q0("privateListingDetails")
    b_2.i.a(writer, customScalarAdapters, value.privateListingDetails)
    writer.q0("privateListingLookup")
    b_2.i.a(writer, customScalarAdapters, value.privateListingLookup)
  }
}
