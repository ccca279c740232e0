/*
 * Describes the updateUserVehicle mutation as an aliased root field that takes one variable. Its
 * result selects __typename and the UserVehicle fragment, whose fields come from the shared
 * fragment selections. The private list precedes __root so it is set before __root reads it.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.fragment.selections.UserVehicleFragmentSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.UserVehicle
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateUserVehicleMutationSelections {
  /**
   * __typename is requested so the fragment, whose type list names only UserVehicle, can be
   * matched against the concrete type of the returned object.
   */
  private val __updateUserVehicle: List<CompiledSelection> = listOf(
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
   * The result appears under the key userVehicle. The userVehicleIntake argument reads the
   * operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "updateUserVehicle",
        UserVehicle.type
      ).alias("userVehicle")
      .arguments(
        listOf(
          CompiledArgument.Builder("userVehicleIntake", CompiledVariable("userVehicleIntake")).build()
        )
      ).selections(__updateUserVehicle).build()
  )
}
