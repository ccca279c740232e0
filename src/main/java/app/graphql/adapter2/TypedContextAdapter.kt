/*
 * Serializes FormActionElementProperties.ActionInput, whose only own field is __typename; the
 * actionInputProperties part is produced by KeyValueAdapter from the same JSON object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedContextAdapter : Adapter<FormActionElementProperties.ActionInput> {

  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FormActionElementProperties.ActionInput {
    // Stays null if the object has no __typename, which is only checked after the fragment read
    // below.
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // KeyValueAdapter.b reads from the same reader next, so reader.rewind() must come first.
    reader.rewind()
    val actionInputProperties = KeyValueAdapter.fromJson(reader, customScalarAdapters)
    return FormActionElementProperties.ActionInput(
      __typename = typename ?: missingField(reader, "__typename"),
      actionInputProperties = actionInputProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FormActionElementProperties.ActionInput
  ) {
    // toJson writes no object delimiters, so __typename and the KeyValueAdapter fields share the
    // one object the caller has opened: __typename first, then the fragment's fields.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    KeyValueAdapter.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.actionInputProperties
    )
  }
}
