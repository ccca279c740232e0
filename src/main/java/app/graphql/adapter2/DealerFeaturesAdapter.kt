/*
 * Converts a dealerFeatures JSON object with two optional booleans to DealerFeatures and back.
 * DealerAdapter uses it through obj().nullable() for its "dealerFeatures" key.
 */
package app.graphql.adapter2

import app.graphql.adapter2.ListingProperties.DealerFeatures
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DealerFeaturesAdapter : Adapter<DealerFeatures> {
  val RESPONSE_NAMES = listOf("deepLinking", "interactiveLeadForm")

  /**
   * Either flag may be missing or JSON null, and it then stays null. For example,
   * {"deepLinking":false} gives deepLinking false and interactiveLeadForm null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DealerFeatures {
    var deepLinking: Boolean? = null
    var interactiveLeadForm: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deepLinking = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> interactiveLeadForm = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DealerFeatures(
      deepLinking = deepLinking,
      interactiveLeadForm = interactiveLeadForm
    )
  }

  /**
   * Always writes both keys, and a null flag is written as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DealerFeatures) {
    writer.name("deepLinking")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deepLinking)
    writer.name("interactiveLeadForm")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.interactiveLeadForm)
  }
}
