package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.fragment.selections.UserVehicleFragmentSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.UserVehicle

/**
 * Selection tree for the updateUserVehicle mutation. The vehicle fields come from the shared
 * UserVehicle fragment.
 */
public object UpdateUserVehicleMutationSelections {
  /**
   * __typename selects when the UserVehicle fragment fields apply.
   */
  private val __updateUserVehicle: List<t_2> = listOf(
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
   * The result is aliased as "userVehicle". userVehicleIntake comes from a same-named variable.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "updateUserVehicle",
        UserVehicle.type
      ).a("userVehicle")
      .b(
        listOf(
          l_2.a_2("userVehicleIntake", v_2("userVehicleIntake")).a()
        )
      ).e(__updateUserVehicle).c()
  )
}
