/*
 * Maps the received-message fields of MessageProperties between JSON and OnReceivedMessage, with a
 * required body string and an optional deliveryDetails string. fromJson matches keys against
 * fieldNames by index and builds the value once no listed key remains. toJson emits both keys in
 * the same order into an object that the caller opens.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.torsavex.android.apollo.fragment.MessageProperties
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeliveryDetailsAltAdapter : Adapter<MessageProperties.OnReceivedMessage> {
  /**
   * Position matters: index 0 feeds body and index 1 feeds deliveryDetails in the when below.
   */
  val fieldNames = listOf("body", "deliveryDetails")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageProperties.OnReceivedMessage {
    var _body: String? = null
    var _deliveryDetails: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
        // A missing deliveryDetails key and a JSON null give the same result, a null property.
        1 -> _deliveryDetails = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A message without body makes missingField raise an error. deliveryDetails is never required.
    return MessageProperties.OnReceivedMessage(
        body = _body ?: missingField(reader, "body"),
        deliveryDetails = _deliveryDetails
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageProperties.OnReceivedMessage,
  ) {
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    // The key is written even when the value is null, so readers of this output always see
    // deliveryDetails.
    writer.name("deliveryDetails")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryDetails)
  }
}
