/*
 * Reads and writes the OnNavigateButton shape of a message button. actionLabel and buttonAction
 * are required strings, actionTarget is optional, and analyticsContext is a nested object
 * delegated to TypenameWrapperAdapter. After the key loop ends, a missing required key makes
 * missingField throw, while the optional fields default to null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object ButtonAdapter : Adapter<MessageDetailsContentProperties.OnNavigateButton> {
  private val RESPONSE_NAMES = listOf("actionLabel", "actionTarget", "analyticsContext", "buttonAction")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageDetailsContentProperties.OnNavigateButton {
    var _actionLabel: String? = null
    var _actionTarget:  String? = null
    var _analyticsContext: MessageDetailsContentProperties.AnalyticsContext1? = null
    var _buttonAction: String? = null
    // A repeated key is read again, and the later value overwrites the earlier one in the locals
    // above.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _actionLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _actionTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // true.obj() buffers the analyticsContext object before reading it.
        2 -> _analyticsContext = TypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> _buttonAction = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // For example, {"actionLabel":"Call"} with no buttonAction throws through missingField for
    // buttonAction, even though actionTarget and analyticsContext are also absent.
    return MessageDetailsContentProperties.OnNavigateButton(
      actionLabel = _actionLabel ?: missingField(reader, "actionLabel"),
      actionTarget = _actionTarget,
      analyticsContext = _analyticsContext,
      buttonAction = _buttonAction ?: missingField(reader, "buttonAction")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageDetailsContentProperties.OnNavigateButton) {
    writer.name("actionLabel")
    StringAdapter.toJson(writer, customScalarAdapters, value.actionLabel)
    writer.name("actionTarget")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionTarget)
    writer.name("analyticsContext")
    // Uses the same obj(true).nullable() chain as fromJson, so a null analyticsContext is written
    // as JSON null and a present one goes through TypenameWrapperAdapter.
    TypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
    writer.name("buttonAction")
    StringAdapter.toJson(writer, customScalarAdapters, value.buttonAction)
  }
}
