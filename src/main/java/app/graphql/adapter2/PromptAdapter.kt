/*
 * Reads a fullscreen prompt object into BaseFullscreenPromptProperties and writes it back.
 * fromJson dispatches keys through selectName and reads analyticsContext and primaryAction through
 * buffered obj(true) wrappers. It reads promptBody as a nullable list of nullable Content objects.
 * primaryAction is the only required field, and every other field may be absent.
 */
package app.graphql.adapter2

import app.graphql.adapter2.BaseFullscreenPromptProperties.PromptBody as Content
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PromptAdapter : Adapter<BaseFullscreenPromptProperties> {
  /**
   * The branch numbers in fromJson follow this list's order, so the two must change together.
   */
  val RESPONSE_NAMES = listOf("analyticsContext", "backgroundImageUrl", "primaryAction", "promptBody",
      "promptDescriptionMessage", "promptTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BaseFullscreenPromptProperties {
    var analyticsContext: BaseFullscreenPromptProperties.AnalyticsContext2? = null
    var backgroundImageUrl: String? = null
    var primaryAction: BaseFullscreenPromptProperties.PrimaryAction? = null
    // Content is the import alias for BaseFullscreenPromptProperties.PromptBody, the element type
    // that ContentAdapter produces.
    var promptBody: List<Content?>? = null
    var promptDescriptionMessage: String? = null
    var promptTitle: String? = null
    // Example: for {"primaryAction":{...},"promptTitle":"Hi"} selectName returns 2, then 5, then
    // -1, so every field except those two stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // true.obj() buffers the object, because AnalyticsContextAdapter2 rewinds the reader to
        // read its fragment fields.
        0 -> analyticsContext =
            AnalyticsContextAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> backgroundImageUrl =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // This branch has no nullable() wrapper, so primaryAction must be a JSON object. obj(true)
        // buffers that object before PrimaryActionAdapter reads it.
        2 -> primaryAction = PrimaryActionAdapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> promptBody = ContentAdapter
            .obj()
            .nullable()
            .list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        4 -> promptDescriptionMessage =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> promptTitle =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, missingField fails the whole read rather than returning a prompt
    // without a primary action.
    return BaseFullscreenPromptProperties(
        analyticsContext = analyticsContext,
        backgroundImageUrl = backgroundImageUrl,
        primaryAction = primaryAction ?: missingField(reader, "primaryAction"),
        promptBody = promptBody,
        promptDescriptionMessage = promptDescriptionMessage,
        promptTitle = promptTitle
    )
  }

  /**
   * Writes all six keys in list order and writes null optional values as JSON null. It wraps each
   * nested adapter the same way fromJson does, so the output can be read back by this adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BaseFullscreenPromptProperties) {
    writer.name("analyticsContext")
    AnalyticsContextAdapter2.obj(true).nullable().toJson(writer,
            customScalarAdapters, value.analyticsContext)
    writer.name("backgroundImageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
            value.backgroundImageUrl)
    writer.name("primaryAction")
    PrimaryActionAdapter.obj(true).toJson(writer, customScalarAdapters, value.primaryAction)
    writer.name("promptBody")
    ContentAdapter
        .obj()
        .nullable()
        .list()
        .nullable()
        .toJson(writer, customScalarAdapters, value.promptBody)
    writer.name("promptDescriptionMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
            value.promptDescriptionMessage)
    writer.name("promptTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.promptTitle)
  }
}
