/*
 * Declares the selection tree of a query that matches a user vehicle by VIN alone and fetches
 * exterior and interior colors in the same request. Its sub-selections match those of the
 * license-plate-and-VIN lookup field for field, reusing the same style, vehicle and color fragment
 * selections. The match field is aliased as matchUserVehicle, giving the response the same key
 * that lookup uses. Private lists are declared before the lists that nest them, and __root is the
 * public entry.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.fragment.selections.ChromeStyleFragmentSelections
import com.torsavex.android.apollo.fragment.selections.ExteriorColorFragmentSelections
import com.torsavex.android.apollo.fragment.selections.InteriorColorFragmentSelections
import com.torsavex.android.apollo.fragment.selections.UserVehicleFragmentSelections
import com.torsavex.android.apollo.type.ChromeStyles
import com.torsavex.android.apollo.type.ExteriorColor
import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.InteriorColor
import com.torsavex.android.apollo.type.StockPhoto
import com.torsavex.android.apollo.type.UserVehicle
import com.torsavex.android.apollo.type.UserVehicleMatchByVin
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MatchUserVehicleByVinQuerySelections {
  /**
   * __typename lets the ChromeStyles fragment fields apply only when the object's type matches the
   * listed possible type.
   */
  private val __chromeStyles: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ChromeStyles", listOf("ChromeStyles")).selections(ChromeStyleFragmentSelections.__root).build()
  )

  private val __userVehicle: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserVehicle", listOf("UserVehicle")).selections(UserVehicleFragmentSelections.__root).build()
  )

  /**
   * For a present photo, id is non-null and url is nullable. The photo itself may be absent.
   */
  private val __primaryStockPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  /**
   * This list has the same fields as the match selection of the license-plate lookup. If one is
   * changed without the other, the two results differ in shape under the shared matchUserVehicle
   * response key.
   */
  private val __matchUserVehicleByVin: List<CompiledSelection> = listOf(
    CompiledField.Builder("chromeStyles", ChromeStyles.type.notNull().list()).selections(__chromeStyles).build(),
    CompiledField.Builder("userVehicle", UserVehicle.type).selections(__userVehicle).build(),
    CompiledField.Builder("primaryStockPhoto", StockPhoto.type).selections(__primaryStockPhoto).build(),
    CompiledField.Builder("yearMakeModel", GraphQLString.type).build(),
    CompiledField.Builder("vin", GraphQLString.type).build()
  )

  /**
   * Exterior colors select __typename beside the ExteriorColor fragment, and interior colors do
   * the same with their own fragment below.
   */
  private val __exteriorColors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExteriorColor", listOf("ExteriorColor")).selections(ExteriorColorFragmentSelections.__root).build()
  )

  private val __interiorColors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("InteriorColor", listOf("InteriorColor")).selections(InteriorColorFragmentSelections.__root).build()
  )

  /**
   * Only vin is passed, read from the operation variable of that name. The alias renames
   * matchUserVehicleByVin to matchUserVehicle in the response. Both color lists allow a null list
   * and null elements.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("matchUserVehicleByVin", UserVehicleMatchByVin.type).alias("matchUserVehicle").arguments(listOf(
      CompiledArgument.Builder("vin", CompiledVariable("vin")).build()
    )).selections(__matchUserVehicleByVin).build(),
    CompiledField.Builder("exteriorColors", ExteriorColor.type.list()).selections(__exteriorColors).build(),
    CompiledField.Builder("interiorColors", InteriorColor.type.list()).selections(__interiorColors).build()
  )
}
