/*
 * Converts the JSON response of UploadUserVehicleImageMutation through three nested adapters. Data
 * reads the nullable uploadUserVehicleImageResult object, and UploadUserVehicleImageResult reads
 * photoId, photoUrl and a nullable userVehicle. UserVehicle reads __typename and then rewinds so
 * UserVehicleFragmentImpl_ResponseAdapter can parse the same object. Each fromJson collects values
 * by key index and then builds its class, and each toJson writes keys in RESPONSE_NAMES order.
 * Only __typename is required; every other value may be missing or null.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.UploadUserVehicleImageMutation
import com.torsavex.android.apollo.fragment.UserVehicleFragmentImpl_ResponseAdapter

object UploadUserVehicleImageMutation_ResponseAdapter {

  /**
   * @see [com.torsavex.android.apollo.UploadUserVehicleImageMutation.Data]
   */
  object Data : Adapter<UploadUserVehicleImageMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "uploadUserVehicleImageResult"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserVehicleImageMutation.Data {
      var _uploadUserVehicleImageResult: UploadUserVehicleImageMutation.UploadUserVehicleImageResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here because UploadUserVehicleImageResult
          // reads its object once and never rewinds.
          0 -> _uploadUserVehicleImageResult = UploadUserVehicleImageResult.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UploadUserVehicleImageMutation.Data(
        uploadUserVehicleImageResult = _uploadUserVehicleImageResult
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadUserVehicleImageMutation.Data) {
      writer.name("uploadUserVehicleImageResult")
      UploadUserVehicleImageResult.obj().nullable().toJson(writer, customScalarAdapters, value.uploadUserVehicleImageResult)
    }
  }

  /**
   * @see [com.torsavex.android.apollo.UploadUserVehicleImageMutation.UploadUserVehicleImageResult]
   */
  object UploadUserVehicleImageResult : Adapter<UploadUserVehicleImageMutation.UploadUserVehicleImageResult> {
    /**
     * Indexes 0 to 2 in fromJson refer to these names in this order.
     */
    val RESPONSE_NAMES = listOf<String>(
      "photoId",
      "photoUrl",
      "userVehicle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserVehicleImageMutation.UploadUserVehicleImageResult {
      var _photoId: String? = null
      var _photoUrl: String? = null
      var _userVehicle: UploadUserVehicleImageMutation.UserVehicle? = null
      // For {"photoUrl": "u", "photoId": null} the locals become photoUrl "u", photoId null and
      // userVehicle null, and the loop ends on the first result outside 0 to 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.nullable() and the NullableStringAdapter on the next line both accept a
          // JSON null for their key.
          0 -> _photoId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This is buffered with obj(true) because UserVehicle.fromJson rewinds the reader to
          // re-read this object for the fragment.
          2 -> _userVehicle = UserVehicle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UploadUserVehicleImageMutation.UploadUserVehicleImageResult(
        photoId = _photoId,
        photoUrl = _photoUrl,
        userVehicle = _userVehicle
      )
    }

    /**
     * Writes all three keys, with null values written out rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadUserVehicleImageMutation.UploadUserVehicleImageResult) {
      writer.name("photoId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.photoId)

      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)

      writer.name("userVehicle")
      UserVehicle.obj(true).nullable().toJson(writer, customScalarAdapters, value.userVehicle)
    }
  }

  /**
   * @see [com.torsavex.android.apollo.UploadUserVehicleImageMutation.UserVehicle]
   */
  object UserVehicle : Adapter<UploadUserVehicleImageMutation.UserVehicle> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserVehicleImageMutation.UserVehicle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered userVehicle object so the fragment adapter reads all
      // of its fields, not just those left after __typename.
      reader.rewind()
      val userVehicleFragment = UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.fromJson(reader, customScalarAdapters)
      // Fails with NullPointerException if __typename never appeared in the object.
      return UploadUserVehicleImageMutation.UserVehicle(
        __typename = __typename!!,
        userVehicleFragment = userVehicleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadUserVehicleImageMutation.UserVehicle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's data into the current object after __typename, since no new name is
      // opened first.
      UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }
  }
}
