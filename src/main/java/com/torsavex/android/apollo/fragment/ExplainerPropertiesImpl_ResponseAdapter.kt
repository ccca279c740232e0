/*
 * Converts the explainer fragment between Apollo's streaming JSON and ExplainerProperties, in both
 * directions. The outer adapter reads fields by name in any order, then builds the object, and it
 * fails if body is missing. The Body and Button adapters read __typename, then rewind the same
 * JSON object and hand it whole to a nested fragment adapter, so the nested fields sit beside
 * __typename rather than under a key of their own. Writing mirrors this: the nested adapter writes
 * its fields into the same object right after __typename.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ExplainerPropertiesImpl_ResponseAdapter {
  object ExplainerProperties : Adapter<com.torsavex.android.apollo.fragment.ExplainerProperties> {
    /**
     * The when branches below depend on these positions, because selectName returns the index of
     * the matched name: 0 is title, 1 is body and 2 is button.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "body", "button")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ExplainerProperties {
      var title: String? = null
      var body: com.torsavex.android.apollo.fragment.ExplainerProperties.Body? = null
      var button: com.torsavex.android.apollo.fragment.ExplainerProperties.Button? = null
      // The loop runs until selectName yields an index with no branch, which ends the read. Fields
      // can arrive in any order, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object as a buffered object, and that buffering is what
          // lets Body.fromJson call rewind on it.
          1 -> body = Body.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null button rather than passing it to the Button
          // adapter.
          2 -> button = Button.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only body is required, and missingField throws if it was never set. A missing title or
      // button stays null.
      return com.torsavex.android.apollo.fragment.ExplainerProperties(
            title = title,
            body = body ?: missingField(reader, "body"),
            button = button)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ExplainerProperties,
    ) {
      // Each of the three names is written even when its value is null, so the output always
      // carries all three keys in this order.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      Body.obj(true).toJson(writer, customScalarAdapters, value.body)
      writer.name("button")
      Button.obj(true).nullable().toJson(writer, customScalarAdapters, value.button)
    }
  }

  object Body : Adapter<com.torsavex.android.apollo.fragment.ExplainerProperties.Body> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ExplainerProperties.Body {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same JSON object, so read it again from the start
      reader.rewind()
      // The text-properties adapter reads this same object again, so the keys it needs must appear
      // in this object alongside __typename.
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties
          .fromJson(reader, customScalarAdapters)
      // __typename is required, and missingField reports it by its JSON name.
      return com.torsavex.android.apollo.fragment.ExplainerProperties.Body(
            typename = typename ?: missingField(reader, "__typename"),
            textProperties = textProperties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ExplainerProperties.Body,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // No name is written before this call, so the nested fields land in the same JSON object
      // right after __typename, matching how fromJson reads them back.
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(
         writer,
         customScalarAdapters,
         value.textProperties
      )
    }
  }

  object Button : Adapter<com.torsavex.android.apollo.fragment.ExplainerProperties.Button> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ExplainerProperties.Button {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same JSON object, so read it again from the start
      reader.rewind()
      // This follows the same pattern as Body: after the rewind, the navigate-button adapter reads
      // its fields from the object that held __typename.
      val navigateButtonProperties =
          NavigateButtonPropertiesImpl_ResponseAdapter.NavigateButtonProperties
          .fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.ExplainerProperties.Button(
            typename = typename ?: missingField(reader, "__typename"),
            navigateButtonProperties = navigateButtonProperties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ExplainerProperties.Button,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The nested fields are written flat into the button's object, with no wrapping key.
      NavigateButtonPropertiesImpl_ResponseAdapter.NavigateButtonProperties.toJson(
         writer,
         customScalarAdapters,
         value.navigateButtonProperties
      )
    }
  }
}
