package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.type.AdvertisingBase
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.SuggestedSearch

/**
 * Returns the suggested search information based on the passed in `platform`.
 */
public object SuggestedSearchQuerySelections {
  /**
   * make and model select the same slug and name fields but stay separate lists, one for each
   * parent field.
   */
  private val __make: List<t_2> = listOf(
    n_2.a_2(
        "slug",
        GraphQLString.type).c(),
        n_2.a_2(
          "name",
          GraphQLString.type
      ).c()
  )

  private val __model: List<t_2> = listOf(
    n_2.a_2(
        "slug",
        GraphQLString.type).c(),
        n_2.a_2(
          "name",
          GraphQLString.type
      ).c()
  )

  /**
   * expiration and year are selected as strings, so callers must parse them before any date or
   * number comparison.
   */
  private val __suggestedSearch: List<t_2> = listOf(
    n_2.a_2(
        "expiration",
        GraphQLString.type).c(),
        n_2.a_2(
          "impressionUrl",
          GraphQLString.type
      ).c(),
        n_2.a_2(
          "trackingUrl",
          GraphQLString.type
      ).c(),
        n_2.a_2(
          "make",
          AdvertisingBase.type
      ).e(__make).c(),
        n_2.a_2(
          "model",
          AdvertisingBase.type
      ).e(__model).c(),
        n_2.a_2(
          "stockType",
          GraphQLString.type
      ).c(),
        n_2.a_2(
          "year",
          GraphQLString.type
      ).c()
  )

  /**
   * The only argument, platform, is taken from a same-named variable, so the suggestion differs
   * per platform.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "suggestedSearch",
        SuggestedSearch.type
      )
      .b(
        listOf(
          l_2.a_2("platform", v_2("platform")).a()
        )
      ).e(__suggestedSearch).c()
  )
}
