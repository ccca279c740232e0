/*
 * Reads and writes the AuthButton variant of a prompt's primary action as
 * BaseFullscreenPromptProperties.OnAuthButton. PrimaryActionAdapter calls fromJson after rewinding
 * to the start of the object, and calls write to add these four fields to an object it has already
 * opened. actionLabel and buttonAction are required; actionTarget and analyticsContext may be
 * null.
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

object AuthButtonAdapter : Adapter<BaseFullscreenPromptProperties.OnAuthButton> {
  val RESPONSE_NAMES: List<String> = listOf(
    "actionLabel",
    "actionTarget",
    "analyticsContext",
    "buttonAction"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BaseFullscreenPromptProperties.OnAuthButton
  ) = write(writer, customScalarAdapters, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BaseFullscreenPromptProperties.OnAuthButton {
    // Every local starts null so the required checks below can catch keys that never appeared.
    var actionLabel: String? = null
    var actionTarget: String? = null
    var analyticsContext: BaseFullscreenPromptProperties.AnalyticsContext1? = null
    var buttonAction: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> actionLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> actionTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // true.obj() buffers the nested object so its adapter can read it more than once.
        2 -> analyticsContext = TypedWrapperAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        3 -> buttonAction = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField does not return. The first absent required key, checked in the order
    // actionLabel then buttonAction, ends the read with an error naming that key.
    if (actionLabel == null) {
      missingField(reader, "actionLabel")
    }
    if (buttonAction == null) {
      missingField(reader, "buttonAction")
    }
    return BaseFullscreenPromptProperties.OnAuthButton(
      actionLabel = actionLabel,
      actionTarget = actionTarget,
      analyticsContext = analyticsContext,
      buttonAction = buttonAction)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BaseFullscreenPromptProperties.OnAuthButton
  ) {
    // Output order is fixed and does not depend on input order; a null actionTarget or
    // analyticsContext is written as an explicit null.
    writer.name("actionLabel")
    StringAdapter.toJson(writer, customScalarAdapters, value.actionLabel)
    writer.name("actionTarget")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionTarget)
    writer.name("analyticsContext")
    TypedWrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.analyticsContext)
    writer.name("buttonAction")
    StringAdapter.toJson(writer, customScalarAdapters, value.buttonAction)
  }
}
