/*
 * Converts the JSON response of UpdateUserInfoMutation to and from Kotlin. Data.fromJson finds the
 * user key and hands that object to User through obj().nullable(), which accepts JSON null and
 * wraps User's field reads in an object. User.fromJson fills six nullable locals by key index and
 * builds UpdateUserInfoMutation.User from them, and toJson walks the same keys in list order.
 * Every field is nullable, so a missing or null key yields null rather than an error.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.UpdateUserInfoMutation

object UpdateUserInfoMutation_ResponseAdapter {

  /**
   * @see [com.torsavex.android.apollo.UpdateUserInfoMutation.Data]
   */
  object Data : Adapter<UpdateUserInfoMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserInfoMutation.Data {
      var _user: UpdateUserInfoMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for user into a null User instead of passing it to
          // User.fromJson.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserInfoMutation.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserInfoMutation.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @see [com.torsavex.android.apollo.UpdateUserInfoMutation.User]
   */
  object User : Adapter<UpdateUserInfoMutation.User> {
    /**
     * Each name's position is the index matched in fromJson, 0 for id through 5 for phoneNumber;
     * reordering this list without the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "email",
      "emailVerified",
      "firstName",
      "lastName",
      "phoneNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserInfoMutation.User {
      var _id: String? = null
      var _email: String? = null
      var _emailVerified: Boolean? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _phoneNumber: String? = null
      // Keys may arrive in any order because each is matched by name, and a repeated key
      // overwrites the earlier value; the loop stops on the first result outside 0 to 5. For
      // {"email": "x", "id": "7"} the locals end as id "7" and email "x", with the other four
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _emailVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserInfoMutation.User(
        id = _id,
        email = _email,
        emailVerified = _emailVerified,
        firstName = _firstName,
        lastName = _lastName,
        phoneNumber = _phoneNumber
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, even when their values are null, and does not
     * open the object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserInfoMutation.User) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("emailVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}
