/*
 * Converts the JSON response of DeleteUserVehiclePhotosMutation to and from its model classes.
 * Data reads the "userVehicle" key. UserVehicle takes only __typename itself, then rewinds the
 * reader so that the UserVehicleFragment adapter reads its own fields from the same object. The
 * model therefore holds the type name next to a separately parsed fragment value, and toJson
 * writes both into one JSON object.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.DeleteUserVehiclePhotosMutation
import com.torsavex.android.apollo.fragment.UserVehicleFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteUserVehiclePhotosMutation_ResponseAdapter {
  object Data: Adapter<DeleteUserVehiclePhotosMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userVehicle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserVehiclePhotosMutation.Data = Data.run {
      var _userVehicle: DeleteUserVehiclePhotosMutation.UserVehicle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind() in UserVehicle.fromJson needs
          // in order to read that object a second time.
          0 -> _userVehicle = DeleteUserVehiclePhotosMutation_ResponseAdapter.UserVehicle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      DeleteUserVehiclePhotosMutation.Data(
        userVehicle = _userVehicle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserVehiclePhotosMutation.Data) {
      writer.name("userVehicle")
      DeleteUserVehiclePhotosMutation_ResponseAdapter.UserVehicle.obj(true).nullable().toJson(writer, customScalarAdapters, value.userVehicle)
    }
  }

  /**
   * Mutation to delete the user vehicle photos associated with a specified user vehicle ID.
   */
  object UserVehicle: Adapter<DeleteUserVehiclePhotosMutation.UserVehicle> {
    /**
     * Only __typename is picked up on this pass; other keys are left for the fragment read that
     * follows the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserVehiclePhotosMutation.UserVehicle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val userVehicleFragment = UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.fromJson(reader, customScalarAdapters)

      // A response without __typename fails here with a NullPointerException, even when the
      // fragment fields parsed.
      return DeleteUserVehiclePhotosMutation.UserVehicle(
        __typename = __typename!!,
        userVehicleFragment = userVehicleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserVehiclePhotosMutation.UserVehicle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object straight after __typename, under no
      // nested key, mirroring how fromJson reads both from one object.
      UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }
  }
}
