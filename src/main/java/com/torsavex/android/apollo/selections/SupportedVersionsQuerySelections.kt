package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.OldestSupportedVersions

/**
 * returns the oldest supported application and operating system version, for a specific system.
 */
public object SupportedVersionsQuerySelections {
  /**
   * Both versions are strings, so ordering needs version-aware parsing. Plain string order puts
   * "10.0" before "9.0".
   */
  private val __getOldestSupportedVersions: List<t_2> = listOf(
    n_2.a_2(
        "applicationVersion",
        GraphQLString.type).c(),
        n_2.a_2(
          "operatingSystemVersion",
          GraphQLString.type
      ).c()
  )

  /**
   * operatingSystem is the fixed literal "ANDROID", not a variable, so this query only ever asks
   * about that system.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "getOldestSupportedVersions",
        p_2.b(OldestSupportedVersions.type)
      )
      .b(
        listOf(
          l_2.a_2("operatingSystem", "ANDROID").a()
        )
      ).e(__getOldestSupportedVersions).c()
  )
}
