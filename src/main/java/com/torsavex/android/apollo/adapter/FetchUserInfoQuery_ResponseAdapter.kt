package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.FetchUserInfoQuery
import z3.d_2

/**
 * Adapters for the FetchUserInfoQuery response tree Data -> UserInfo -> User; each level's
 * fromJson builds its model and toJson writes the same keys back.
 */
object FetchUserInfoQuery_ResponseAdapter {

  object Data : b_2<FetchUserInfoQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the branch number in fromJson, so adding or
     * reordering names means renumbering the branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("userInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): FetchUserInfoQuery.Data {
      var _userInfo: FetchUserInfoQuery.UserInfo? = null
      // Any result other than 0 ends the loop, so a response without "userInfo" still yields Data
      // with userInfo left null.
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _userInfo = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(UserInfo)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FetchUserInfoQuery.Data(
        userInfo = _userInfo
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: FetchUserInfoQuery.Data) {
      // The "userInfo" key is always written, even when value.userInfo is null.
      writer.U0("userInfo")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(UserInfo)).toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object UserInfo : b_2<FetchUserInfoQuery.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): FetchUserInfoQuery.UserInfo {
      var _user: FetchUserInfoQuery.User? = null
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _user = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(User)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FetchUserInfoQuery.UserInfo(
        user = _user
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: FetchUserInfoQuery.UserInfo) {
      writer.U0("user")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(User)).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : b_2<FetchUserInfoQuery.User> {
    /**
     * Branches 0-5 in fromJson depend on this order, e.g. "phoneNumber" is index 4 and fills
     * _phoneNumber; a name moved here without moving its branch fills the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("profileUserId", "email", "firstName", "lastName", "phoneNumber", "emailVerified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): FetchUserInfoQuery.User {
      var _profileUserId: String? = null
      var _email: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _phoneNumber: String? = null
      var _emailVerified: Boolean? = null
      // All six fields are nullable, so any key absent from the response stays null and
      // construction never fails for a missing field.
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _profileUserId = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _email = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _firstName = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          3 -> _lastName = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          4 -> _phoneNumber = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          // emailVerified is the only Boolean and goes through d_2.l, while the String fields use
          // d_2.i; changing its type means changing both calls.
          5 -> _emailVerified = com.apollographql.apollo3.api.d_2.l.fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: FetchUserInfoQuery.User) {
      // Every key is written in RESPONSE_NAMES order, whatever its value.
      writer.U0("profileUserId")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.profileUserId)
      writer.U0("email")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.email)
      writer.U0("firstName")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.firstName)
      writer.U0("lastName")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.lastName)
      writer.U0("phoneNumber")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.U0("emailVerified")
      com.apollographql.apollo3.api.d_2.l.toJson(writer, customScalarAdapters, value.emailVerified)
    }
  }
}
