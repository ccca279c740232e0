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
import com.torsavex.android.apollo.type.UserVehicleMatchByVin

/**
 * Mirrors LookupVehicleQuerySelections except that the root field is matchUserVehicleByVin and
 * takes only vin.
 */
object MatchUserVehicleByVinQuerySelections {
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
   * Field order and content match __matchUserVehicle in LookupVehicleQuerySelections.
   */
  private val __matchUserVehicleByVin: List<t_2> = listOf(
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
   * The "matchUserVehicle" string passed here is the same one LookupVehicleQuerySelections passes
   * for its root field.
   */
  val __root: List<t_2> = listOf(
    n_2.a_2("matchUserVehicleByVin", UserVehicleMatchByVin.type).a("matchUserVehicle").b(listOf(
      l_2.a_2("vin", v_2("vin")).a()
    )).e(__matchUserVehicleByVin).c(),
    n_2.a_2("exteriorColors", p_2.a(ExteriorColor.type)).e(__exteriorColors).c(),
    n_2.a_2("interiorColors", p_2.a(InteriorColor.type)).e(__interiorColors).c()
  )
}
