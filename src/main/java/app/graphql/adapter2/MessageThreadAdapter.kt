/*
 * Converts the message thread details object, with its fifteen keys, to and from
 * MessageDetailsContentProperties. fromJson fills one nullable local per key. It delegates the
 * nested analyticsContext, caramelDealLink and disclaimer objects to buffered obj(true) adapters,
 * and the messages array to DateMessagesAdapter through obj().list(). Once selectName stops
 * returning a listed index, the constructor call enforces which fields are required. toJson uses
 * the same adapters in the same key order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object MessageThreadAdapter : Adapter<MessageDetailsContentProperties> {
  /**
   * The when in fromJson relies on these positions; for example, index 9 is maxMessageLength and
   * index 13 is messages. Any insertion must shift every later branch.
   */
  private val RESPONSE_NAMES = listOf("analyticsContext", "title", "subTitle", "pricingInformation", "imageOverlayText", "caramelDealLink", "imageUrl", "recipientId", "threadId", "maxMessageLength", "listingId", "threadInactive", "disclaimer", "messages", "sendError")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageDetailsContentProperties {
    var _analyticsContext: MessageDetailsContentProperties.AnalyticsContext? = null
    var _title:  String? = null
    var _subTitle:  String? = null
    var _pricingInformation:  String? = null
    var _imageOverlayText:  String? = null
    var _caramelDealLink: MessageDetailsContentProperties.CaramelDealLink? = null
    var _imageUrl:  String? = null
    var _recepientId: String? = null
    var _threadId: String? = null
    var _maxMessageLength: Int? = null
    var _listingId: String? = null
    var _threadInactive: Boolean? = null
    var _disclaimer: MessageDetailsContentProperties.Disclaimer? = null
    var _messages: List<MessageDetailsContentProperties.Message>? = null
    var _sendError:  String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Because it goes through obj(true) and nullable(), a JSON null and an absent key both
        // leave analyticsContext null.
        0 -> _analyticsContext = OtherTypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _pricingInformation = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _imageOverlayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _caramelDealLink = NodeTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _recepientId = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> _threadId = StringAdapter.fromJson(reader, customScalarAdapters)
        // This uses IntAdapter, not NullableIntAdapter, so the key must carry a number, and an
        // absent key ends in missingField rather than in a default length.
        9 -> _maxMessageLength = IntAdapter.fromJson(reader, customScalarAdapters)
        10 -> _listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _threadInactive = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Unlike analyticsContext and caramelDealLink, disclaimer has no nullable() step, and its
        // local is later required through missingField.
        12 -> _disclaimer = DealerTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // list() reads a JSON array, and obj() opens each element for DateMessagesAdapter. An
        // empty array gives an empty list, which passes the missingField check.
        13 -> _messages = DateMessagesAdapter.obj().list().fromJson(reader, customScalarAdapters)
        14 -> _sendError = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Ten fields are required: title, subTitle, pricingInformation, imageUrl, recipientId,
    // threadId, maxMessageLength, threadInactive, disclaimer and messages. Arguments are evaluated
    // in the order written, so the first of these that is still null makes missingField throw. The
    // other five fields may stay null.
    return MessageDetailsContentProperties(
      analyticsContext = _analyticsContext,
      title = _title ?: missingField(reader, "title"),
      subTitle = _subTitle ?: missingField(reader, "subTitle"),
      pricingInformation = _pricingInformation ?: missingField(reader, "pricingInformation"),
      imageOverlayText = _imageOverlayText,
      caramelDealLink = _caramelDealLink,
      imageUrl = _imageUrl ?: missingField(reader, "imageUrl"),
      recipientId = _recepientId ?: missingField(reader, "recipientId"),
      threadId = _threadId ?: missingField(reader, "threadId"),
      maxMessageLength = _maxMessageLength ?: missingField(reader, "maxMessageLength"),
      listingId = _listingId,
      threadInactive = _threadInactive ?: missingField(reader, "threadInactive"),
      disclaimer = _disclaimer ?: missingField(reader, "disclaimer"),
      messages = _messages ?: missingField(reader, "messages"),
      sendError = _sendError
    )
  }

  /**
   * The writer must already be inside an object, because this method emits only the fifteen name
   * and value pairs.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageDetailsContentProperties) {
    writer.name("analyticsContext")
    OtherTypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("subTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
    writer.name("pricingInformation")
    StringAdapter.toJson(writer, customScalarAdapters, value.pricingInformation)
    writer.name("imageOverlayText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageOverlayText)
    writer.name("caramelDealLink")
    NodeTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.caramelDealLink)
    writer.name("imageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("recipientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    writer.name("maxMessageLength")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxMessageLength)
    writer.name("listingId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("threadInactive")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.threadInactive)
    writer.name("disclaimer")
    // Writes disclaimer without a nullable() wrapper, matching the read side.
    DealerTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.disclaimer)
    writer.name("messages")
    // Each message is written as its own object inside one JSON array, in list order.
    DateMessagesAdapter.obj().list().toJson(writer, customScalarAdapters, value.messages)
    writer.name("sendError")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sendError)
  }
}
