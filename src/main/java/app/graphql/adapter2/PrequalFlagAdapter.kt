/*
 * Converts a listing's financing object, which holds one optional lenderPrequalEnabled flag, to
 * and from ListingProperties.Financing.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PrequalFlagAdapter : Adapter<ListingProperties.Financing> {
  val RESPONSE_NAMES: List<String> = listOf(
    "lenderPrequalEnabled"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.Financing
  ) = write(writer, customScalarAdapters, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingProperties.Financing {
    // Null means the key was absent or explicitly null. The two cases are not told apart, and
    // neither raises an error.
    var lenderPrequalEnabled: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableBooleanAdapter accepts true, false or null.
        0 -> lenderPrequalEnabled = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return ListingProperties.Financing(lenderPrequalEnabled = lenderPrequalEnabled)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.Financing
  ) {
    // The key is always written, so an absent input flag becomes an explicit JSON null on output.
    writer.name("lenderPrequalEnabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lenderPrequalEnabled)
  }
}
