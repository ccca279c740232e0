/*
 * Converts a FormActionElementProperties.ActionElement to and from JSON. fromJson first scans the
 * object for __typename only. Then, for each of the two button types that the typename matches, it
 * rewinds the reader and hands the whole object to ActionAdapter or ActionPayloadAdapter. toJson
 * writes __typename and lets whichever button values are present write their fields into the same
 * object, so the caller opens and closes the object around it.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ActionsFooterAdapter : Adapter<FormActionElementProperties.ActionElement> {

  /**
   * Only __typename is listed here. The button fields are read by the fragment adapters, which go
   * over the object again after the rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FormActionElementProperties.ActionElement {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException here, before any button is parsed, since
    // both type checks depend on it.
    check(typename != null) {
      "__typename was not found"
    }
    var __typename: String = typename
    var onDismissButton: FormActionElementProperties.OnDismissButton? = null
    // The two type checks are independent. Zero, one or both of onDismissButton and onSubmitButton
    // may be set, and each calls reader.rewind() before its adapter reads.
    if (possibleTypes("DismissButton").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onDismissButton = ActionAdapter.fromJson(reader, customScalarAdapters)
    }

    var onSubmitButton: FormActionElementProperties.OnSubmitButton? = null
    if (possibleTypes("SubmitButton").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onSubmitButton = ActionPayloadAdapter.fromJson(reader, customScalarAdapters)
    }

    return FormActionElementProperties.ActionElement(
      __typename = __typename,
      onDismissButton = onDismissButton,
      onSubmitButton = onSubmitButton
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FormActionElementProperties.ActionElement
  ) {
    // If both buttons are non-null, their fields are written one after the other into the same
    // object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onDismissButton != null) {
      ActionAdapter.toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = value.onDismissButton
      )
    }

    if (value.onSubmitButton != null) {
      ActionPayloadAdapter.toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = value.onSubmitButton
      )
    }

  }
}
