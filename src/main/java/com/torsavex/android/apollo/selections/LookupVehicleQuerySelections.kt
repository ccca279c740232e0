/*
 * Declares the selection tree of a vehicle lookup that matches a user vehicle by license plate and
 * VIN. The same request also fetches the exterior and interior color lists. The match result
 * carries style entries, the user vehicle, a primary stock photo and two plain strings. Styles,
 * vehicle and colors each come from shared fragment selections. Sub-selections are declared before
 * the lists that nest them, and __root holds the three top-level fields.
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
import com.torsavex.android.apollo.type.UserVehicleMatch
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object LookupVehicleQuerySelections {
  /**
   * __typename is selected with the fragment so the ChromeStyles fragment fields apply only to
   * objects whose type is ChromeStyles.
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
   * A present stock photo always has an id, but its url may be null.
   */
  private val __primaryStockPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  /**
   * chromeStyles holds only non-null elements, though the list itself may be absent. Every other
   * field of the match may be null.
   */
  private val __matchUserVehicle: List<CompiledSelection> = listOf(
    CompiledField.Builder("chromeStyles", ChromeStyles.type.notNull().list()).selections(__chromeStyles).build(),
    CompiledField.Builder("userVehicle", UserVehicle.type).selections(__userVehicle).build(),
    CompiledField.Builder("primaryStockPhoto", StockPhoto.type).selections(__primaryStockPhoto).build(),
    CompiledField.Builder("yearMakeModel", GraphQLString.type).build(),
    CompiledField.Builder("vin", GraphQLString.type).build()
  )

  /**
   * Exterior and interior colors each select __typename beside their own fragment, following the
   * same pattern as styles and vehicle.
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
   * The alias equals the field name, so the response key is matchUserVehicle either way. The two
   * color lists take no arguments and, unlike chromeStyles, allow null elements as well as a null
   * list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("matchUserVehicle", UserVehicleMatch.type).alias("matchUserVehicle").arguments(listOf(
      CompiledArgument.Builder("licensePlate", CompiledVariable("licensePlate")).build(),
      CompiledArgument.Builder("vin", CompiledVariable("vin")).build()
    )).selections(__matchUserVehicle).build(),
    CompiledField.Builder("exteriorColors", ExteriorColor.type.list()).selections(__exteriorColors).build(),
    CompiledField.Builder("interiorColors", InteriorColor.type.list()).selections(__interiorColors).build()
  )
}
