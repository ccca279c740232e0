/*
 * Parses and writes the response of a vehicle query whose single field carries a __typename plus
 * the fields of a fragment. Data opens getUserVehicle with a buffered obj(true) adapter.
 * GetUserVehicle then reads that buffered object twice: once for __typename, and again from the
 * start through the fragment adapter. The buffering at the Data level is what makes the later
 * rewind possible.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.GetUserVehicleQuery
import com.torsavex.android.apollo.fragment.UserVehicleFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetUserVehicleQuery_ResponseAdapter {

  object Data : Adapter<GetUserVehicleQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getUserVehicle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserVehicleQuery.Data {
      var _getUserVehicle: GetUserVehicleQuery.GetUserVehicle? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before GetUserVehicle sees it, and the
          // reader.rewind() call inside GetUserVehicle.fromJson relies on that.
          0 -> _getUserVehicle = GetUserVehicle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserVehicleQuery.Data(
        getUserVehicle = _getUserVehicle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserVehicleQuery.Data) {
      writer.name("getUserVehicle")
      GetUserVehicle.obj(true).nullable().toJson(writer, customScalarAdapters, value.getUserVehicle)
    }
  }

  object GetUserVehicle : Adapter<GetUserVehicleQuery.GetUserVehicle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserVehicleQuery.GetUserVehicle {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string here, unlike the nullable adapters used
          // elsewhere in this package.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val userVehicleFragment = UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.fromJson(reader, customScalarAdapters)

      return GetUserVehicleQuery.GetUserVehicle(
        __typename = __typename!!,
        userVehicleFragment = userVehicleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserVehicleQuery.GetUserVehicle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the same open object, so its fields sit beside __typename rather
      // than under a nested key.
      UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }
  }
}
