/*
 * Decodes and encodes the data root of MessageCenterViewQuery, whose only field is
 * messagesCenterView. fromJson reads that one key through ConversationContentAdapter in buffered
 * mode and stops at the first result it does not recognise. toJson writes the key with the same
 * buffered, nullable adapter chain.
 */
package app.graphql.adapter

import app.graphql.operations.MessageCenterViewQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MessagesCenterQueryAdapter : Adapter<MessageCenterViewQuery.Data> {
    val QUERY_NAMES = listOf("messagesCenterView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCenterViewQuery.Data {
        // Stays null when the key is absent or its value is JSON null, and Data is still built in
        // either case, since nothing here calls missingField.
        var messagesCenterView: MessageCenterViewQuery.MessagesCenterView? = null

        while (true) {
            when (reader.selectName(QUERY_NAMES)) {
                // true.obj() buffers the whole messagesCenterView object before
                // ConversationContentAdapter reads it, so the object can be read again.
                0 -> messagesCenterView = ConversationContentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return MessageCenterViewQuery.Data(messagesCenterView)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCenterViewQuery.Data) {
        writer.name("messagesCenterView")
        ConversationContentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.messagesCenterView)
    }
}
