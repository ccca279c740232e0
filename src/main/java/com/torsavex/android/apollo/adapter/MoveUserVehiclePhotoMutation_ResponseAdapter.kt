/*
 * Reads and writes the response of MoveUserVehiclePhotoMutation, whose only field is a possibly
 * null userVehicle. The vehicle object is read twice: first by UserVehicle for its __typename,
 * then again by the UserVehicleFragment adapter for the rest of its fields. That is why Data opens
 * it with obj(true). Writing mirrors this, and the fragment's fields go into the same object after
 * __typename.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.MoveUserVehiclePhotoMutation
import com.torsavex.android.apollo.fragment.UserVehicleFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MoveUserVehiclePhotoMutation_ResponseAdapter {

  object Data : Adapter<MoveUserVehiclePhotoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userVehicle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoveUserVehiclePhotoMutation.Data {
      var userVehicle: MoveUserVehiclePhotoMutation.UserVehicle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the vehicle object so that the rewind inside UserVehicle.fromJson
          // can replay it from its first key.
          0 -> userVehicle = UserVehicle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MoveUserVehiclePhotoMutation.Data(
        userVehicle = userVehicle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoveUserVehiclePhotoMutation.Data) {
      writer.name("userVehicle")
      UserVehicle.obj(true).nullable().toJson(writer, customScalarAdapters, value.userVehicle)
    }
  }

  object UserVehicle : Adapter<MoveUserVehiclePhotoMutation.UserVehicle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoveUserVehiclePhotoMutation.UserVehicle {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // Parses the same object again from its start into the fragment's own model, which is stored
      // next to __typename.
      val userVehicleFragment = UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.fromJson(reader, customScalarAdapters)

      return MoveUserVehiclePhotoMutation.UserVehicle(
        __typename = __typename!!,
        userVehicleFragment = userVehicleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoveUserVehiclePhotoMutation.UserVehicle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields land in the same JSON object
      // as __typename rather than under a nested key.
      UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }
  }
}
