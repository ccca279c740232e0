/*
 * Reads and writes BaseFullscreenPromptProperties.AnalyticsContext3 as a required __typename plus
 * the properties parsed by AnalyticsContextAdapter. Reading takes two passes over the same object:
 * a scan for __typename, a rewind, and then a full read by AnalyticsContextAdapter. Writing puts
 * __typename first and then appends the fragment's fields to the same object.
 */
package app.graphql.adapter2

import app.graphql.adapter2.BaseFullscreenPromptProperties.AnalyticsContext3 as AnalyticsContextThree
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedValueAdapter : Adapter<AnalyticsContextThree> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnalyticsContextThree {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter can read it as well
    reader.rewind()
    // The fragment adapter sees the object from its start again, so it gets every field, including
    // those passed over by the loop above.
    val analyticsContextProperties=AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)
    // missingField is reached only after the fragment read, and it raises an error when no
    // __typename key was found.
    return AnalyticsContextThree(
        __typename = _typename ?: missingField(reader, "__typename"),
        analyticsContextProperties=analyticsContextProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AnalyticsContextThree,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // AnalyticsContextAdapter writes into the object that is already open, so its fields follow
    // __typename rather than being nested under a key.
    AnalyticsContextAdapter.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
  }
}
