package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads __typename first, then reads the same object again for the fragment fields. The reader
 * must support rewind, which PromptAdapter provides by wrapping this adapter with true.obj().
 */
object AnalyticsContextAdapter2 : Adapter<BaseFullscreenPromptProperties.AnalyticsContext2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseFullscreenPromptProperties.AnalyticsContext2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object, so start over
    reader.rewind()
    val analyticsContextProperties = AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws through missingField rather than building a partial object.
    return BaseFullscreenPromptProperties.AnalyticsContext2(
      __typename = __typename ?: missingField(reader, "__typename"),
      analyticsContextProperties = analyticsContextProperties
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BaseFullscreenPromptProperties.AnalyticsContext2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields go into the same object as __typename with no nested key, matching the
    // rewind on read.
    AnalyticsContextAdapter.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
  }
}
