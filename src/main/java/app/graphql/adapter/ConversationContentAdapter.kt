/*
 * Converts the polymorphic MessagesCenterView object between JSON and its model by reading
 * __typename first and then, depending on that type name, re-reading the same object through one
 * fragment adapter. fromJson scans for __typename, rewinds the reader, and hands the whole object
 * to PromptAdapter or ThreadsAdapter. Because of that rewind, the reader must be rewindable, as a
 * buffered obj(true) reader is. toJson mirrors this: it writes __typename, then the fields of
 * whichever fragment property is non-null.
 */
package app.graphql.adapter

import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageCenterViewProperties
import app.graphql.adapter2.PromptAdapter
import app.graphql.adapter2.ThreadsAdapter
import app.graphql.operations.MessageCenterViewQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ConversationContentAdapter : Adapter<MessageCenterViewQuery.MessagesCenterView> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageCenterViewQuery.MessagesCenterView {
    var _typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing __typename is fatal, since without it neither fragment condition can be decided.
    val typename: String = _typename ?: throw IllegalStateException("__typename was not found")
    var promptProperties: BaseFullscreenPromptProperties? = null
    // Each possibleTypes set holds a single name, so a typename can satisfy at most one of the two
    // checks. For example, typename "ConversationContent" leaves promptProperties null and fills
    // threadsProperties, and an unknown typename leaves both null.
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
    var threadsProperties: MessageCenterViewProperties? = null
    if (possibleTypes("ConversationContent").evaluate(
        customScalarAdapters.falseVariables,
        typename,
        customScalarAdapters.deferredFragmentIdentifiers,
        null
    )) {
      // The rewind is needed because the __typename scan has already moved through the object's
      // fields.
      reader.rewind()
      threadsProperties = ThreadsAdapter.fromJson(reader, customScalarAdapters)
    }
    return MessageCenterViewQuery.MessagesCenterView(
      __typename = typename,
      baseFullscreenPromptProperties = promptProperties,
      messageCenterViewProperties = threadsProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageCenterViewQuery.MessagesCenterView
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.baseFullscreenPromptProperties != null) {
      PromptAdapter.toJson(writer, customScalarAdapters,
          value.baseFullscreenPromptProperties!!)
    }

    if (value.messageCenterViewProperties != null) {
      ThreadsAdapter.write(writer, customScalarAdapters, value.messageCenterViewProperties!!)
    }
  }

  /**
   * Only __typename is picked out here; all other keys are left for the fragment adapters.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
