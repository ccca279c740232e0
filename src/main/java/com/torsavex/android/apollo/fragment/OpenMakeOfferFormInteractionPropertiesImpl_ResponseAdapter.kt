/*
 * Reads and writes the four string fields of an interaction that opens a make-offer form,
 * converting between JSON object members and the fragment's data class. fromJson collects the
 * members in any order into nullable local vars, then requires all four before it builds the
 * object. toJson writes them back in a fixed order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OpenMakeOfferFormInteractionPropertiesImpl_ResponseAdapter {
  object OpenMakeOfferFormInteractionProperties : Adapter<com.torsavex.android.apollo.fragment.OpenMakeOfferFormInteractionProperties> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches below
     * assume action=0, interactionType=1, target=2 and url=3.
     */
    val RESPONSE_KEYS = listOf("action", "interactionType", "target", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.OpenMakeOfferFormInteractionProperties {
      var _action: String? = null
      var _interactionType: String? = null
      var _target: String? = null
      var _url: String? = null
      // Keeps reading until selectName gives an index outside RESPONSE_KEYS; a repeated key
      // overwrites the value read earlier.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _action = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _interactionType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _target = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField does not return, so after these checks each var can be passed to the
      // constructor as non-null; one absent field rejects the whole object.
      if (_action == null) {
        missingField(reader, "action")
      }
      if (_interactionType == null) {
        missingField(reader, "interactionType")
      }
      if (_target == null) {
        missingField(reader, "target")
      }
      if (_url == null) {
        missingField(reader, "url")
      }
      return com.torsavex.android.apollo.fragment.OpenMakeOfferFormInteractionProperties(
        action = _action,
        interactionType = _interactionType,
        target = _target,
        url = _url
      )
    }

    /**
     * Writes name/value pairs only, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.OpenMakeOfferFormInteractionProperties) {
      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("interactionType")
      StringAdapter.toJson(writer, customScalarAdapters, value.interactionType)
      writer.name("target")
      StringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
