/*
 * Reads and writes BaseFullscreenPromptProperties.AnalyticsContext2, which pairs a required
 * __typename with properties parsed by AnalyticsContextAdapter. fromJson makes two passes over one
 * JSON object: first it picks out __typename, then it rewinds the reader and hands the whole
 * object to AnalyticsContextAdapter. toJson writes __typename and then lets
 * AnalyticsContextAdapter add its fields to the same object.
 */
package app.graphql.adapter2

import app.graphql.adapter2.BaseFullscreenPromptProperties.AnalyticsContext2 as AnalyticsContextTwo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedPairAdapter : Adapter<AnalyticsContextTwo> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnalyticsContextTwo {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter can read it as well
    reader.rewind()
    // This call has to follow the rewind; without it the reader would still be where the
    // __typename loop stopped.
    val analyticsContextProperties=AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)
    // The __typename check runs only after the fragment has been parsed, so a missing __typename
    // raises its error after AnalyticsContextAdapter has already read the object.
    return AnalyticsContextTwo(
        __typename = _typename ?: missingField(reader, "__typename"),
        analyticsContextProperties=analyticsContextProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AnalyticsContextTwo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No object is opened here, so the fragment's name/value pairs land beside __typename in the
    // caller's object.
    AnalyticsContextAdapter.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
  }
}
