/*
 * Converts the user properties fragment between JSON and UserProperties. fromJson matches each key
 * by its index in RESPONSE_NAMES and stores it in the matching local, leaving absent keys null.
 * toJson writes all six keys in the list's order and emits JSON null for null fields. Since every
 * field is nullable and there is no missingField check, an empty object reads as a UserProperties
 * with all fields null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserPropertiesImpl_ResponseAdapter {
  object UserProperties : Adapter<com.torsavex.android.apollo.fragment.UserProperties> {
    /**
     * Each branch number below is a position in this list, for example "emailVerified" is index 4.
     * Reordering or inserting a name must shift the branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "email", "emailVerified", "phoneNumber")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserProperties {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var emailVerified: Boolean? = null
      var phoneNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This is the only non-string field; it goes through the nullable Boolean adapter, so
          // JSON null becomes null.
          4 -> emailVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a key is repeated in the input, the later value wins, because each match just reassigns
      // the local.
      return com.torsavex.android.apollo.fragment.UserProperties(
        id = id,
        firstName = firstName,
        lastName = lastName,
        email = email,
        emailVerified = emailVerified,
        phoneNumber = phoneNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.UserProperties,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("emailVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}
