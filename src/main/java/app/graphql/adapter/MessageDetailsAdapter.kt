/*
 * Converts the top-level Data of MessageDetailsViewQuery, whose single field messageDetailsView is
 * an optional polymorphic object handled by MessageDetailsContentAdapter. Both directions wrap
 * that adapter with obj(true) and nullable(). The object is therefore buffered for the rewinds its
 * adapter performs, and a JSON null maps to a null property.
 */
package app.graphql.adapter

import app.graphql.operations.MessageDetailsViewQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MessageDetailsAdapter : Adapter<MessageDetailsViewQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageDetailsViewQuery.Data {
    var _messageDetailsView: MessageDetailsViewQuery.MessageDetailsView? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the object so MessageDetailsContentAdapter can rewind over it;
        // nullable() turns a JSON null into null instead of entering the object.
        0 -> _messageDetailsView = MessageDetailsContentAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent messageDetailsView key is not an error; the property simply stays null.
    val messageDetailsView: MessageDetailsViewQuery.MessageDetailsView? = _messageDetailsView
    return MessageDetailsViewQuery.Data(
      messageDetailsView = messageDetailsView
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageDetailsViewQuery.Data
  ) {
    writer.name("messageDetailsView")
    MessageDetailsContentAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.messageDetailsView)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "messageDetailsView"
  )
}
