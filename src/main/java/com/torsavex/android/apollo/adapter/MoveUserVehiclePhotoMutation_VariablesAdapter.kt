package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.MoveUserVehiclePhotoMutation
import z3.d_2

object MoveUserVehiclePhotoMutation_VariablesAdapter : b_2<MoveUserVehiclePhotoMutation> {
  /**
   * This adapter only serializes the mutation's variables. Reading them back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): MoveUserVehiclePhotoMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: d_2, customScalarAdapters: w_2, value: MoveUserVehiclePhotoMutation) {
    // Each variable is written only when it is a q0_2.c_2. Any other value writes neither name nor
    // value, so the key is left out entirely.
    if (value.userVehicleId is q0_2.c_2) {
      writer.U0("userVehicleId")
      com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a)).b(writer, customScalarAdapters, value.userVehicleId as q0_2.c_2)
    }
    if (value.photoId is q0_2.c_2) {
      writer.U0("photoId")
      com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a)).b(writer, customScalarAdapters, value.photoId as q0_2.c_2)
    }
    if (value.newIndex is q0_2.c_2) {
      writer.U0("newIndex")
      com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.k).b(writer, customScalarAdapters, value.newIndex as q0_2.c_2)
    }
  }
}
