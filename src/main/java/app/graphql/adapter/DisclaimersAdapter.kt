package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import O1.d_2
import app.graphql.operations.P2PDisclaimerQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Root data of P2PDisclaimerQuery. The nested disclaimers object goes through
 * PrivateListingAdapter.
 */
object DisclaimersAdapter : a_2<`P2PDisclaimerQuery`.`Data`> {
  val RESPONSE_NAMES: List<String> = listOf("disclaimers")

  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `P2PDisclaimerQuery`.`Data` {
    var disclaimers: `P2PDisclaimerQuery`.`Disclaimers`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // a() wraps PrivateListingAdapter the same way, so reading and writing stay symmetric.
        0 -> disclaimers = b_2.b(b_2.c(PrivateListingAdapter)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return `P2PDisclaimerQuery`.`Data`(
      disclaimers = disclaimers
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `P2PDisclaimerQuery`.`Data`
  ) {
    writer.q0("disclaimers")
    b_2.b(b_2.c(PrivateListingAdapter)).a(writer, customScalarAdapters,
        value.disclaimers)
  }
}
