package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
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

/**
 * Same shape as MatchUserVehicleByVinQuerySelections. Only the root field name, its type and its
 * arguments differ, so edits to the shared child lists usually belong in both.
 */
object LookupVehicleQuerySelections {
  private val __chromeStyles: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("ChromeStyles", listOf("ChromeStyles")).b(ChromeStyleFragmentSelections.__root).a()
  )

  private val __userVehicle: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("UserVehicle", listOf("UserVehicle")).b(UserVehicleFragmentSelections.__root).a()
  )

  private val __primaryStockPhoto: List<t_2> = listOf(
    n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
    n_2.a_2("url", GraphQLString.type).c()
  )

  /**
   * chromeStyles and userVehicle go through fragment selections keyed on __typename.
   * primaryStockPhoto is selected inline with only id and url.
   */
  private val __matchUserVehicle: List<t_2> = listOf(
    n_2.a_2("chromeStyles", p_2.a(p_2.b(ChromeStyles.type))).e(__chromeStyles).c(),
    n_2.a_2("userVehicle", UserVehicle.type).e(__userVehicle).c(),
    n_2.a_2("primaryStockPhoto", StockPhoto.type).e(__primaryStockPhoto).c(),
    n_2.a_2("yearMakeModel", GraphQLString.type).c(),
    n_2.a_2("vin", GraphQLString.type).c()
  )

  private val __exteriorColors: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("ExteriorColor", listOf("ExteriorColor")).b(ExteriorColorFragmentSelections.__root).a()
  )

  private val __interiorColors: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("InteriorColor", listOf("InteriorColor")).b(InteriorColorFragmentSelections.__root).a()
  )

  /**
   * matchUserVehicle takes both licensePlate and vin from variables. exteriorColors and
   * interiorColors take no arguments, so they do not depend on the lookup input.
   */
  val __root: List<t_2> = listOf(
    n_2.a_2("matchUserVehicle", UserVehicleMatch.type).a("matchUserVehicle").b(listOf(
      l_2.a_2("licensePlate", v_2("licensePlate")).a(),
      l_2.a_2("vin", v_2("vin")).a()
    )).e(__matchUserVehicle).c(),
    n_2.a_2("exteriorColors", p_2.a(ExteriorColor.type)).e(__exteriorColors).c(),
    n_2.a_2("interiorColors", p_2.a(InteriorColor.type)).e(__interiorColors).c()
  )
}
