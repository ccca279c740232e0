package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString

import v5.o_2
import v5.u_2

object ListingSearchFilterOptionPropertiesSelections {
  /**
   * Same five fields as the adapter and the data class, so keep all three in step.
   */
  val __root: List<u_2> = listOf(
    o_2.a_2("count", GraphQLString.type).c(),
    o_2.a_2("hexCode", GraphQLString.type).c(),
    o_2.a_2("name", GraphQLString.type).c(),
    o_2.a_2("selected", GraphQLBoolean.type).c(),
    o_2.a_2("value", GraphQLString.type).c()
  )
}
