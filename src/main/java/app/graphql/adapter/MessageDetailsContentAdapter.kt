/*
 * Parses and writes the polymorphic MessageDetailsView. fromJson reads only __typename, then
 * rewinds and re-reads the same object with PromptAdapter for BaseFullscreenPrompt or with
 * MessageThreadAdapter for MessageDetailsContent. Because of these rewinds it must be given a
 * rewindable reader, which MessageDetailsAdapter supplies through obj(true). toJson writes
 * __typename and then the fields of each non-null fragment property into the same object, giving
 * one flat JSON object.
 */
package app.graphql.adapter

import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageDetailsContentProperties
import app.graphql.adapter2.MessageThreadAdapter
import app.graphql.adapter2.PromptAdapter
import app.graphql.operations.MessageDetailsViewQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object MessageDetailsContentAdapter : Adapter<MessageDetailsViewQuery.MessageDetailsView> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageDetailsViewQuery.MessageDetailsView {
    var _typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without __typename no fragment condition can be evaluated, so parsing stops with
    // IllegalStateException.
    val typename: String = _typename ?: throw IllegalStateException("__typename was not found")
    var promptProperties: BaseFullscreenPromptProperties? = null
    // evaluate is true when typename is in the one-name set. For example, typename
    // "MessageDetailsContent" skips this block and fills detailsContentProperties below, while any
    // other unmatched typename leaves both properties null.
    if (possibleTypes("BaseFullscreenPrompt").evaluate(
        customScalarAdapters.falseVariables,
        typename,
        customScalarAdapters.deferredFragmentIdentifiers,
        null
    )) {
      // Read the fragment's fields from the start of the same object
      reader.rewind()
      promptProperties = PromptAdapter.fromJson(reader, customScalarAdapters)
    }
    var detailsContentProperties: MessageDetailsContentProperties? = null
    if (possibleTypes("MessageDetailsContent").evaluate(
        customScalarAdapters.falseVariables,
        typename,
        customScalarAdapters.deferredFragmentIdentifiers,
        null
    )) {
      // The __typename scan has already advanced through the object, so the fragment adapter needs
      // the reader back at its first field.
      reader.rewind()
      detailsContentProperties = MessageThreadAdapter.fromJson(reader, customScalarAdapters)
    }
    return MessageDetailsViewQuery.MessageDetailsView(
      __typename = typename,
      baseFullscreenPromptProperties = promptProperties,
      messageDetailsContentProperties = detailsContentProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageDetailsViewQuery.MessageDetailsView
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null fragment property writes nothing, so only the matching fragment's fields follow
    // __typename.
    if (value.baseFullscreenPromptProperties != null) {
      PromptAdapter.toJson(writer, customScalarAdapters,
          value.baseFullscreenPromptProperties!!)
    }

    if (value.messageDetailsContentProperties != null) {
      MessageThreadAdapter.toJson(writer, customScalarAdapters,
          value.messageDetailsContentProperties!!)
    }
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
