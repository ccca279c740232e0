/*
 * Converts the offer screen of GetPrivateSellerOfferScreenQuery between JSON and its model: five
 * required strings plus a required list of value propositions, each read by HeadingCardAdapter.
 * fromJson gathers keys in any order into local holders and stops when selectName finds no further
 * listed key. It then validates every holder in list order before building the screen. toJson
 * writes the six keys in list order into an object opened by its caller, which here is the obj()
 * wrapper in PrivateSellerOfferScreenAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.GetPrivateSellerOfferScreenQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SellerOfferContentAdapter : Adapter<GetPrivateSellerOfferScreenQuery.PrivateSellerOfferScreen>
    {
  /**
   * Each name's index is its branch number in fromJson, so valuePropositions is 3 and disclaimer
   * is 5.
   */
  private val RESPONSE_NAMES = listOf("title", "subtitle", "subtitleDescription",
      "valuePropositions", "buttonLabel", "disclaimer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPrivateSellerOfferScreenQuery.PrivateSellerOfferScreen {
    var __title: String? = null
    var __subtitle: String? = null
    var __subtitleDescription: String? = null
    var __valuePropositions: List<GetPrivateSellerOfferScreenQuery.ValueProposition>? = null
    var __buttonLabel: String? = null
    var __disclaimer: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __subtitleDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        // Neither the list nor its entries are wrapped in nullable(), so no null is expected for
        // the array or for any entry; obj() opens each entry's object for HeadingCardAdapter.
        3 -> __valuePropositions = HeadingCardAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        4 -> __buttonLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> __disclaimer = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Checks run in the order of the name list and missingField throws at the first failure, so a
    // response lacking subtitle and disclaimer reports subtitle.
    if (__title == null) {
      missingField(reader, "title")
    }
    if (__subtitle == null) {
      missingField(reader, "subtitle")
    }
    if (__subtitleDescription == null) {
      missingField(reader, "subtitleDescription")
    }
    if (__valuePropositions == null) {
      missingField(reader, "valuePropositions")
    }
    if (__buttonLabel == null) {
      missingField(reader, "buttonLabel")
    }
    if (__disclaimer == null) {
      missingField(reader, "disclaimer")
    }
    return GetPrivateSellerOfferScreenQuery.PrivateSellerOfferScreen(
      title = __title,
      subtitle = __subtitle,
      subtitleDescription = __subtitleDescription,
      valuePropositions = __valuePropositions,
      buttonLabel = __buttonLabel,
      disclaimer = __disclaimer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPrivateSellerOfferScreenQuery.PrivateSellerOfferScreen
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("subtitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name("subtitleDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.subtitleDescription)
    writer.name("valuePropositions")
    // The same list-of-objects wrapping as on read keeps the output in the same shape as the
    // input.
    HeadingCardAdapter.obj().list().toJson(writer, customScalarAdapters, value.valuePropositions)
    writer.name("buttonLabel")
    StringAdapter.toJson(writer, customScalarAdapters, value.buttonLabel)
    writer.name("disclaimer")
    StringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
  }
}
