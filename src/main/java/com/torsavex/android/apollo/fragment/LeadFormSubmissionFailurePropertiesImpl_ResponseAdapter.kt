/*
 * Converts the LeadFormSubmissionFailureProperties fragment and its nested Form, Error and
 * OnErrorMessage types to and from JSON. The top-level adapter reads form as an object, message as
 * a string and errors as an array of objects, and all three are required. Form and Error each read
 * their __typename, rewind to the start of their object and pass it to a second adapter:
 * ElementProperties for Form and OnErrorMessage for Error. Each toJson writes fields in the same
 * order its fromJson reads them.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "UNUSED_VARIABLE"
)
public object LeadFormSubmissionFailurePropertiesImpl_ResponseAdapter {
  public object LeadFormSubmissionFailureProperties :
      Adapter<com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties> {
    /**
     * The branch indexes in fromJson follow this order: 0 is form, 1 is message and 2 is errors.
     */
    public val RESPONSE_NAMES: List<String> = listOf("form", "message", "errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties {
      var form: com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.Form? = null
      var message: String? = null
      var errors: List<com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.Error>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens and closes the nested object around the Form adapter and buffers it,
          // which lets the rewind inside Form.fromJson replay that object.
          0 -> form = Form.obj(true).fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the buffered Error adapter to each element. An
          // empty array yields an empty list, while a missing key leaves errors null.
          2 -> errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, and if any one is absent, missingField throws with that
      // field's name.
      return com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties(
        form = form ?: missingField(reader, "form"),
        message = message ?: missingField(reader, "message"),
        errors = errors ?: missingField(reader, "errors")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties
    ) {
      writer.name("form")
      Form.obj(true).toJson(writer, customScalarAdapters, value.form)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("errors")
      // This uses the same obj(true).list() chain as fromJson, so each error is written as its own
      // object inside an array.
      Error.obj(true).list().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  public object Form : Adapter<com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.Form> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.Form {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename has been consumed. Rewinding lets the ElementProperties adapter read the
      // whole Form object from its start.
      reader.rewind()
      val elementProperties =
          ElementPropertiesImpl_ResponseAdapter.ElementProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.Form(
        __typename = __typename ?: missingField(reader, "__typename"),
        elementProperties=elementProperties
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.Form
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
	  // Appends the ElementProperties fields after __typename, inside the Form object that
	  // obj(true) opened.
	  ElementPropertiesImpl_ResponseAdapter.ElementProperties.toJson(writer, customScalarAdapters, value.elementProperties)
    }
  }

  public object Error : Adapter<com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.Error {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every error object is read a second time as OnErrorMessage, so each element of errors must
      // carry a message field or parsing fails.
      reader.rewind()
      val onErrorMessage = OnErrorMessage.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        onErrorMessage = onErrorMessage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes message into the same error object right after __typename, matching how fromJson
      // read both fields from one object.
      OnErrorMessage.toJson(writer, customScalarAdapters, value.onErrorMessage)
    }
  }

  public object OnErrorMessage : Adapter<com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.OnErrorMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.OnErrorMessage {
      var message: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No rewind happens here because nothing else reads this object after message.
      return com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.OnErrorMessage(
        message = message ?: missingField(reader, "message")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties.OnErrorMessage
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
