/*
 * Describes a mutation that moves a photo of a user vehicle, given the newIndex, photoId and
 * userVehicleId variables, and reads the vehicle back through the shared UserVehicle fragment
 * selections.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.torsavex.android.apollo.fragment.selections.UserVehicleFragmentSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.UserVehicle

// AUTO-GENERATED FILE. DO NOT MODIFY.

object MoveUserVehiclePhotoMutationSelections {
  /**
   * __typename is requested so the runtime can match the object against the UserVehicle type
   * condition before applying UserVehicleFragmentSelections.
   */
  private val __moveUserVehiclePhoto = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "UserVehicle",
      listOf("UserVehicle")
    ).selections(UserVehicleFragmentSelections.__root).build()
  )

  /**
   * The alias returns the result under the key userVehicle instead of moveUserVehiclePhoto, and
   * the field is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("moveUserVehiclePhoto", UserVehicle.type)
    .alias("userVehicle")
    .arguments(listOf(
      CompiledArgument.Builder("newIndex", CompiledVariable("newIndex")).build(),
      CompiledArgument.Builder("photoId", CompiledVariable("photoId")).build(),
      CompiledArgument.Builder("userVehicleId", CompiledVariable("userVehicleId")).build()
        ))
    .selections(__moveUserVehiclePhoto).build()
  )
}
