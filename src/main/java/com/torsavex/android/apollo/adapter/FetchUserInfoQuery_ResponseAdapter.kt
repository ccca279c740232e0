/*
 * Converts the JSON response of a user-info query into nested FetchUserInfoQuery objects and back.
 * Data reads the top-level userInfo key and hands its value to UserInfo, which hands its user key
 * to User, so parsing goes down one adapter per object level. Each level wraps the next with
 * obj(), which opens and closes the nested JSON object, and with nullable(), so a JSON null
 * becomes a null property. Keys missing from the response leave their property null, and keys not
 * in a level's RESPONSE_NAMES are skipped rather than causing a failure.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.FetchUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FetchUserInfoQuery_ResponseAdapter {

  object Data : Adapter<FetchUserInfoQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the list must
     * stay in step with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("userInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUserInfoQuery.Data {
      var _userInfo: FetchUserInfoQuery.UserInfo? = null
      // The loop runs until selectName finds no more matching keys; an absent userInfo leaves
      // _userInfo null, and a repeated key keeps the last value read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userInfo = UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FetchUserInfoQuery.Data(
        userInfo = _userInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUserInfoQuery.Data) {
      // The key is always written, with JSON null when userInfo is null, so the output has a
      // userInfo entry even when the parsed input lacked one.
      writer.name("userInfo")
      UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object UserInfo : Adapter<FetchUserInfoQuery.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUserInfoQuery.UserInfo {
      var _user: FetchUserInfoQuery.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FetchUserInfoQuery.UserInfo(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUserInfoQuery.UserInfo) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<FetchUserInfoQuery.User> {
    /**
     * The six keys map to indices 0 through 5 in the when below; for example, emailVerified at
     * index 5 selects the Boolean branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("profileUserId", "email", "firstName", "lastName", "phoneNumber", "emailVerified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUserInfoQuery.User {
      var _profileUserId: String? = null
      var _email: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _phoneNumber: String? = null
      var _emailVerified: Boolean? = null
      // Every field is optional here: a key that is missing or sent as null leaves its variable
      // null, and the loop still ends normally.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profileUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // emailVerified is the only Boolean and goes through JsonWriter.l, while the String fields use
          // JsonWriter.i; changing its type means changing both calls.
          5 -> _emailVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FetchUserInfoQuery.User(
        profileUserId = _profileUserId,
        email = _email,
        firstName = _firstName,
        lastName = _lastName,
        phoneNumber = _phoneNumber,
        emailVerified = _emailVerified
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUserInfoQuery.User) {
      // All six keys are written in list order whether or not they were present when read, and
      // null properties are written as JSON null.
      writer.name("profileUserId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileUserId)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("emailVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
    }
  }
}
