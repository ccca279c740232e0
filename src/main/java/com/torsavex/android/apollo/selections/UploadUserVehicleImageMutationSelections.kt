/*
 * Describes the uploadUserVehicleImage mutation as a three-level tree. The aliased root field
 * takes the fileData, fileKey and userVehicleId variables. Its result selects the new photo's id
 * and URL plus the vehicle, and that vehicle is read through the shared UserVehicle fragment.
 * Lists are declared innermost first, so each one is already set when the next references it.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.fragment.selections.UserVehicleFragmentSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.UUID
import com.torsavex.android.apollo.type.UserVehicle
import com.torsavex.android.apollo.type.UserVehiclePhotoUploadResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UploadUserVehicleImageMutationSelections {
  /**
   * __typename sits alongside the UserVehicle fragment so the fragment's type list can be matched
   * to the returned vehicle's concrete type.
   */
  private val __userVehicle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
          "UserVehicle",
          listOf(
              "UserVehicle"
          )
      ).selections(UserVehicleFragmentSelections.__root).build()
  )

  /**
   * photoId is a nullable UUID, photoUrl is a nullable string, and the nested userVehicle is
   * nullable too.
   */
  private val __uploadUserVehicleImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "photoId",
        UUID.type).build(),
        CompiledField.Builder(
          "photoUrl",
          GraphQLString.type
      ).build(),
        CompiledField.Builder(
          "userVehicle",
          UserVehicle.type
      ).selections(__userVehicle).build()
  )

  /**
   * The result appears under uploadUserVehicleImageResult. All three arguments bind operation
   * variables of the same names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "uploadUserVehicleImage",
        UserVehiclePhotoUploadResult.type
      ).alias("uploadUserVehicleImageResult")
      .arguments(
        listOf(
          CompiledArgument.Builder("fileData", CompiledVariable("fileData")).build(),
              CompiledArgument.Builder("fileKey", CompiledVariable("fileKey")).build(),
              CompiledArgument.Builder("userVehicleId", CompiledVariable("userVehicleId")).build()
        )
      ).selections(__uploadUserVehicleImage).build()
  )
}
