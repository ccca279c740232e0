/*
 * Builds a Message1 from one JSON object in two passes: the first picks out __typename, and the
 * second, after a rewind, lets MessageUnionAdapter read the message fields. Serialization mirrors
 * this by writing __typename and then the fields from MessageUnionAdapter into the same open
 * object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ResultTypenameAdapter : Adapter<MessageDetailsContentProperties.Message1> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageDetailsContentProperties.Message1 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads its fields from the same object again.
    reader.rewind()
    // Without the preceding rewind, this pass would start where the __typename loop stopped and
    // could miss fields placed before that point.
    val messageProperties = MessageUnionAdapter.fromJson(reader, customScalarAdapters)

    if (typename == null) {
      missingField(reader, "__typename")
    }

    return MessageDetailsContentProperties.Message1(
        __typename = typename,
        messageProperties = messageProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageDetailsContentProperties.Message1
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MessageUnionAdapter.toJson(writer, customScalarAdapters, value.messageProperties)
  }
}
