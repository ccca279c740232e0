/*
 * Reads and writes BaseFullscreenPromptProperties.AnalyticsContext1, combining a required
 * __typename with properties parsed by AnalyticsContextAdapter. fromJson scans the object for
 * __typename, rewinds the reader, and lets AnalyticsContextAdapter read the same object from its
 * start. toJson writes __typename and then the fragment's fields as pairs within one object.
 */
package app.graphql.adapter2

import app.graphql.adapter2.BaseFullscreenPromptProperties.AnalyticsContext1 as AnalyticsContextOne
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedWrapperAdapter2 : Adapter<AnalyticsContextOne> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnalyticsContextOne {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter can read it as well
    reader.rewind()
    // This relies on the rewind just before it; the fragment adapter parses the full object
    // independently of what the loop consumed.
    val analyticsContextProperties=AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)
    // If the first pass found no __typename, missingField raises an error here, after the fragment
    // has been read.
    return AnalyticsContextOne(
        __typename = _typename ?: missingField(reader, "__typename"),
        analyticsContextProperties=analyticsContextProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AnalyticsContextOne,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object as __typename, not under a separate
    // key.
    AnalyticsContextAdapter.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
  }
}
