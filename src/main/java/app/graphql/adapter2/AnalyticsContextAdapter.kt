/*
 * Converts the JSON object with string keys context and fingerprint to and from
 * AnalyticsContextProperties. fromJson gathers each key into a local variable and builds the
 * object once the keys run out. toJson writes both fields in a fixed order into an object the
 * caller has already opened.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object AnalyticsContextAdapter : Adapter<AnalyticsContextProperties> {
  /**
   * selectName returns an index into this list, so 0 maps to context and 1 maps to fingerprint in
   * the when below.
   */
  private val RESPONSE_NAMES = listOf("context", "fingerprint")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsContextProperties {
    var _context: String? = null
    var _fingerprint: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _context = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _fingerprint = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Input {"context":"a"} leaves fingerprint null, so missingField throws for fingerprint
    // instead of a partial object being returned.
    return AnalyticsContextProperties(
      context = _context ?: missingField(reader, "context"),
      fingerprint = _fingerprint ?: missingField(reader, "fingerprint")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnalyticsContextProperties) {
    writer.name("context")
    StringAdapter.toJson(writer, customScalarAdapters, value.context)
    writer.name("fingerprint")
    StringAdapter.toJson(writer, customScalarAdapters, value.fingerprint)
  }
}
