/*
 * Describes the selection tree of a mutation that removes photos from a user vehicle and reads
 * back the updated vehicle. __root holds the aliased mutation field, and its children come from
 * __deleteUserVehiclePhotos. That list pulls the shared vehicle fields from
 * UserVehicleFragmentSelections. The private list is declared above __root because object
 * properties initialize top to bottom.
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

object DeleteUserVehiclePhotosMutationSelections {
  /**
   * __typename is selected alongside the fragment so the returned object's type can be matched
   * against the UserVehicle type condition before the fragment's fields are applied.
   */
  private val __deleteUserVehiclePhotos: List<CompiledSelection> = listOf(CompiledField.Builder(name="__typename",
      type=CompiledNotNullType(ofType=GraphQLString.type)).build(),
      CompiledFragment.Builder(typeCondition="UserVehicle",
      possibleTypes=listOf("UserVehicle"))
      .selections(UserVehicleFragmentSelections.__root)
      .build())

  /**
   * The field is aliased to userVehicle. Both photoIds and userVehicleId are passed from variables
   * of the same names.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="deleteUserVehiclePhotos",
      type=UserVehicle.type)
      .alias("userVehicle")
      .arguments(listOf(CompiledArgument.Builder(name="photoIds",
              value=CompiledVariable("photoIds")).build(),
          CompiledArgument.Builder(name="userVehicleId",
              value=CompiledVariable("userVehicleId")).build()))
      .selections(__deleteUserVehiclePhotos)
      .build())
}
