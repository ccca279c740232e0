package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.fragment.selections.UserVehicleFragmentSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.UUID
import com.torsavex.android.apollo.type.UserVehicle
import com.torsavex.android.apollo.type.UserVehiclePhotoUploadResult

/**
 * Selection tree for uploading one vehicle image. The result holds the photo and the vehicle.
 */
public object UploadUserVehicleImageMutationSelections {
  /**
   * The nested vehicle reuses the same UserVehicle fragment as the update mutation.
   */
  private val __userVehicle: List<t_2> = listOf(
    n_2.a_2(
        "__typename",
        p_2.b(GraphQLString.type)).c(),
        o_2.a_2(
          "UserVehicle",
          listOf(
              "UserVehicle"
          )
      ).b(UserVehicleFragmentSelections.__root).a()
  )

  /**
   * photoId and photoUrl describe the uploaded photo. userVehicle returns the vehicle state after
   * the upload.
   */
  private val __uploadUserVehicleImage: List<t_2> = listOf(
    n_2.a_2(
        "photoId",
        UUID.type).c(),
        n_2.a_2(
          "photoUrl",
          GraphQLString.type
      ).c(),
        n_2.a_2(
          "userVehicle",
          UserVehicle.type
      ).e(__userVehicle).c()
  )

  /**
   * The result is aliased as "uploadUserVehicleImageResult". fileData, fileKey and userVehicleId
   * come from same-named variables.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "uploadUserVehicleImage",
        UserVehiclePhotoUploadResult.type
      ).a("uploadUserVehicleImageResult")
      .b(
        listOf(
          l_2.a_2("fileData", v_2("fileData")).a(),
              l_2.a_2("fileKey", v_2("fileKey")).a(),
              l_2.a_2("userVehicleId", v_2("userVehicleId")).a()
        )
      ).e(__uploadUserVehicleImage).c()
  )
}
