package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.GetUserVehicleQuery
import com.torsavex.android.apollo.fragment.UserVehicleFragmentImpl_ResponseAdapter
import z3.d_2

object GetUserVehicleQuery_ResponseAdapter {

  object Data : b_2<GetUserVehicleQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getUserVehicle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): GetUserVehicleQuery.Data {
      var _getUserVehicle: GetUserVehicleQuery.GetUserVehicle? = null
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _getUserVehicle = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.c(GetUserVehicle, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserVehicleQuery.Data(
        getUserVehicle = _getUserVehicle
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: GetUserVehicleQuery.Data) {
      writer.U0("getUserVehicle")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.c(GetUserVehicle, true)).toJson(writer, customScalarAdapters, value.getUserVehicle)
    }
  }

  /**
   * Only __typename is read in the loop; every other field of this object comes from
   * UserVehicleFragment.
   */
  object GetUserVehicle : b_2<GetUserVehicleQuery.GetUserVehicle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): GetUserVehicleQuery.GetUserVehicle {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.o()
      // The fragment's fields are parsed here rather than in the loop above, which stops at the
      // first name other than __typename.
      val userVehicleFragment = UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.fromJson(reader, customScalarAdapters)

      return GetUserVehicleQuery.GetUserVehicle(
        __typename = __typename!!,
        userVehicleFragment = userVehicleFragment
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: GetUserVehicleQuery.GetUserVehicle) {
      writer.U0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key precedes this call, unlike every other field in these adapters, so the fragment's
      // output follows __typename directly.
      UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }
  }
}
