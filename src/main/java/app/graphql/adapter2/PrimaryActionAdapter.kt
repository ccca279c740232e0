/*
 * Decodes the polymorphic primary action of a fullscreen prompt. It reads __typename, then, for
 * each of the AuthButton, NavigateButton and RetryButton fragments whose type condition matches,
 * it rewinds the reader and lets that fragment's adapter parse the whole object again. Writing
 * emits __typename followed by the fields of each non-null fragment into one object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object PrimaryActionAdapter : Adapter<BaseFullscreenPromptProperties.PrimaryAction> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BaseFullscreenPromptProperties.PrimaryAction
  ) = write(writer, customScalarAdapters, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BaseFullscreenPromptProperties.PrimaryAction {
    // This pass keeps only __typename; the fragment adapters reread the other keys after a rewind.
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // check throws IllegalStateException when no __typename was read, before any fragment is
    // tried.
    check(typename != null) {
      "__typename was not found"
    }
    // Only the fragments whose type matches the typename are read, each from the start.
    val onAuthButton = if (possibleTypes("AuthButton").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      AuthButtonAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val onNavigateButton = if (possibleTypes("NavigateButton").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      NavigateButtonAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val onRetryButton = if (possibleTypes("RetryButton").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      RetryButtonAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return BaseFullscreenPromptProperties.PrimaryAction(typename, onAuthButton, onNavigateButton,
        onRetryButton)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BaseFullscreenPromptProperties.PrimaryAction
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each fragment's write adds fields without braces, so the fields of every non-null fragment
    // follow __typename inside the object the caller opened.
    if (value.onAuthButton != null) {
      AuthButtonAdapter.write(writer, customScalarAdapters, value.onAuthButton)
    }
    if (value.onNavigateButton != null) {
      NavigateButtonAdapter.write(writer, customScalarAdapters, value.onNavigateButton)
    }
    if (value.onRetryButton != null) {
      RetryButtonAdapter.write(writer, customScalarAdapters, value.onRetryButton)
    }
  }
}
