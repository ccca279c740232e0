package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.MoveUserVehiclePhotoMutation
import com.torsavex.android.apollo.fragment.UserVehicleFragmentImpl_ResponseAdapter
import kotlin.collections.r_2
import z3.d_2

object MoveUserVehiclePhotoMutation_ResponseAdapter {

  object Data : b_2<MoveUserVehiclePhotoMutation.Data> {
    val RESPONSE_NAMES: List<String> = r_2.e("userVehicle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): MoveUserVehiclePhotoMutation.Data {
      var userVehicle: MoveUserVehiclePhotoMutation.UserVehicle? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> userVehicle = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.c(UserVehicle, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MoveUserVehiclePhotoMutation.Data(
        userVehicle = userVehicle
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: MoveUserVehiclePhotoMutation.Data) {
      writer.U0("userVehicle")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.c(UserVehicle, true)).toJson(writer, customScalarAdapters, value.userVehicle)
    }
  }

  object UserVehicle : b_2<MoveUserVehiclePhotoMutation.UserVehicle> {
    /**
     * Only __typename is matched here. The loop stops at the first other index, and all other
     * fields are read by the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = r_2.e("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): MoveUserVehiclePhotoMutation.UserVehicle {
      var __typename: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.o()
      val userVehicleFragment = UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment read. A response without it still throws
      // NullPointerException even when the fragment read succeeded.
      return MoveUserVehiclePhotoMutation.UserVehicle(
        __typename = __typename!!,
        userVehicleFragment = userVehicleFragment
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: MoveUserVehiclePhotoMutation.UserVehicle) {
      writer.U0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same object
      // directly after __typename.
      UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }
  }
}
