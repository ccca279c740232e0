/*
 * Converts a prompt body to and from JSON with a single required string key, content; reading
 * fails when that key never appears in the object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ContentAdapter :
  Adapter<BaseFullscreenPromptProperties.PromptBody> {
  val NAMES = listOf<String>("content")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BaseFullscreenPromptProperties.PromptBody) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BaseFullscreenPromptProperties.PromptBody {
    var _content: String? = null
    while (true) {
      // Each content key that is read overwrites the previous value, and the loop ends as soon as
      // selectName returns anything other than 0.
      when (reader.selectName(NAMES)) {
        0 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (_content == null) {
      // missingField does not return, so past this check _content is known to be non-null for the
      // constructor call.
      missingField(reader, "content")
    }
    return BaseFullscreenPromptProperties.PromptBody(
      content = _content
    )
  }
}
