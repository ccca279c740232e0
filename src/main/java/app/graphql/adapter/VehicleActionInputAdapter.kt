package app.graphql.adapter

import K1.A_2
import K1.Y_2
import K1.b_2
import O1.d_2
import app.graphql.operations.MoveUserVehiclePhotoMutation

object VehicleActionInputAdapter {
  fun write(
    writer: d_2,
    value: `MoveUserVehiclePhotoMutation`,
    customScalarAdapters: A_2,
    withDefaultValues: Boolean
  ) {
    // Each variable is written only when it is a Y_2.c_2. Otherwise its key is left out entirely
    // rather than sent as null.
    if (value.userVehicleId is Y_2.c_2) {
      writer.q0("userVehicleId")
      b_2.e(b_2.b(b_2.a)).d(writer, customScalarAdapters,
          value.userVehicleId)
    }
    if (value.photoId is Y_2.c_2) {
      writer.q0("photoId")
      b_2.e(b_2.b(b_2.a)).d(writer, customScalarAdapters,
          value.photoId)
    }
    if (value.newIndex is Y_2.c_2) {
      writer.q0("newIndex")
      b_2.e(b_2.k).d(writer, customScalarAdapters,
          value.newIndex)
    }
  }
}
