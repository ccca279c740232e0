/*
 * Converts the JSON response of UpdateUserVehicleMutation. Data reads the nullable userVehicle
 * object, and UserVehicle reads its __typename, rewinds, and passes the same object to
 * UserVehicleFragmentImpl_ResponseAdapter so the fragment's fields are parsed from it. The result
 * pairs the type name with the parsed fragment, and toJson writes both back into one object.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.UpdateUserVehicleMutation
import com.torsavex.android.apollo.fragment.UserVehicleFragmentImpl_ResponseAdapter

object UpdateUserVehicleMutation_ResponseAdapter {

  /**
   * @see [com.torsavex.android.apollo.UpdateUserVehicleMutation.Data]
   */
  object Data : Adapter<UpdateUserVehicleMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "userVehicle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserVehicleMutation.Data {
      var _userVehicle: UpdateUserVehicleMutation.UserVehicle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the userVehicle object, which lets UserVehicle.fromJson rewind the
          // reader and read the object a second time.
          0 -> _userVehicle = UserVehicle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserVehicleMutation.Data(
        userVehicle = _userVehicle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserVehicleMutation.Data) {
      writer.name("userVehicle")
      UserVehicle.obj(true).nullable().toJson(writer, customScalarAdapters, value.userVehicle)
    }
  }

  /**
   * @see [com.torsavex.android.apollo.UpdateUserVehicleMutation.UserVehicle]
   */
  object UserVehicle : Adapter<UpdateUserVehicleMutation.UserVehicle> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserVehicleMutation.UserVehicle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already moved through the object, so rewinding returns to its start and lets
      // the fragment adapter see every field, including the ones this adapter skipped.
      reader.rewind()
      val userVehicleFragment = UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the response has no __typename, so that key
      // is required.
      return UpdateUserVehicleMutation.UserVehicle(
        __typename = __typename!!,
        userVehicleFragment = userVehicleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserVehicleMutation.UserVehicle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's output goes into the same object as
      // __typename.
      UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }
  }
}
