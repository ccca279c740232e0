/*
 * Converts a date and its list of messages to and from MessageDetailsContentProperties.Message.
 * Unlike the address and range adapters, both fields here are required. fromJson collects them
 * from an already-opened object, then fails through missingField if either was absent; toJson
 * delegates to writeDateMessages.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DateMessagesAdapter : Adapter<MessageDetailsContentProperties.Message> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageDetailsContentProperties.Message {
      var date: String? = null
      var messages: List<MessageDetailsContentProperties.Message1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list item is read by ResultTypenameAdapter through obj(true), the buffered object
          // form. Neither the list nor its items has a nullable() wrapper, so a JSON null in
          // either place is not read as null.
          1 -> messages = ResultTypenameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which lets date and messages be passed on as non-null below.
      // An empty messages array still passes this check.
      if (date == null) missingField(reader, "date")
      if (messages == null) missingField(reader, "messages")
      return MessageDetailsContentProperties.Message(
        date = date,
        messages = messages
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageDetailsContentProperties.Message
    ) {
      writeDateMessages(writer, customScalarAdapters, value)
    }

    val RESPONSE_NAMES: List<String> = listOf("date", "messages")


    fun writeDateMessages(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageDetailsContentProperties.Message) {
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("messages")
      ResultTypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    }
}
