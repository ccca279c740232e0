package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.Argument
import com.apollographql.apollo3.api.Field
import com.apollographql.apollo3.api.InlineFragment
import com.apollographql.apollo3.api.Selection
import com.apollographql.apollo3.api.Variable
import com.apollographql.apollo3.api.notNull
import com.torsavex.android.apollo.fragment.selections.UserVehicleFragmentSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.UserVehicle

// AUTO-GENERATED FILE. DO NOT MODIFY.

object MoveUserVehiclePhotoMutationSelections {
  /**
   * "__typename" is requested so the inline fragment applies only when the returned type is
   * "UserVehicle".
   */
  private val __moveUserVehiclePhoto = listOf(
    Field.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder(
      "UserVehicle",
      listOf("UserVehicle")
    ).selections(UserVehicleFragmentSelections.__root).build()
  )

  /**
   * The alias puts the result under "userVehicle". The three variable names must match the
   * operation's declared variables.
   */
  val __root: List<Selection> = listOf(
    Field.Builder("moveUserVehiclePhoto", UserVehicle.type)
    .alias("userVehicle")
    .arguments(listOf(
      Argument.Builder("newIndex", Variable("newIndex")).build(),
      Argument.Builder("photoId", Variable("photoId")).build(),
      Argument.Builder("userVehicleId", Variable("userVehicleId")).build()
        ))
    .selections(__moveUserVehiclePhoto).build()
  )
}
