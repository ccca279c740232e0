/*
 * Describes the selection tree of a query that fetches one user vehicle by id. It reuses the same
 * vehicle fields as DeleteUserVehiclePhotosMutationSelections through
 * UserVehicleFragmentSelections.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torsavex.android.apollo.fragment.selections.UserVehicleFragmentSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.UserVehicle

object GetUserVehicleQuerySelections {
  /**
   * __typename is needed for the fragment's type condition. With UserVehicle as the only possible
   * type, the fragment applies whenever the field is non-null.
   */
  private val __getUserVehicle: List<CompiledSelection> = listOf(CompiledField.Builder(name="__typename",
      type=CompiledNotNullType(ofType=GraphQLString.type)).build(),
      CompiledFragment.Builder(typeCondition="UserVehicle",
      possibleTypes=listOf("UserVehicle"))
      .selections(UserVehicleFragmentSelections.__root)
      .build())

  /**
   * Unlike the delete mutation, this field has no alias, so the result is keyed as getUserVehicle.
   * The userVehicleId argument comes from a variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="getUserVehicle",
      type=UserVehicle.type)
      .arguments(listOf(CompiledArgument.Builder(name="userVehicleId",
          value=CompiledVariable("userVehicleId")).build()))
      .selections(__getUserVehicle)
      .build())
}
