package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchMetadata
import com.torsavex.android.apollo.type.ListingSearchOptions
import com.torsavex.android.apollo.type.StringCountOption
import com.torsavex.android.apollo.type.StringValueOption
import com.torsavex.android.apollo.type.TrimOptions

/**
 * Returns search options based on provided values.
 */
public object TrimsFromModelQuerySelections {
  /**
   * Only the make name is selected under each trim group.
   */
  private val __make: List<t_2> = listOf(
    n_2.a_2(
          "name",
        p_2.b(GraphQLString.type)
      ).c()
  )

  /**
   * Each option carries a name, a value and a count.
   */
  private val __options: List<t_2> = listOf(
    n_2.a_2(
          "name",
        p_2.b(GraphQLString.type)
      ).c(),
        n_2.a_2(
          "value",
        p_2.b(GraphQLString.type)
      ).c(),
        n_2.a_2(
          "count",
        p_2.b(GraphQLInt.type)
      ).c()
  )

  /**
   * options is a list within each trim group, so one make can carry several options.
   */
  private val __trims: List<t_2> = listOf(
    n_2.a_2(
          "make",
        p_2.b(StringValueOption.type)
      ).e(__make).c(),
        n_2.a_2(
          "options",
        p_2.a(p_2.b(StringCountOption.type))
      ).e(__options).c()
  )

  /**
   * trims is a list, and each entry is grouped by make.
   */
  private val __searchOptions: List<t_2> = listOf(
    n_2.a_2(
          "trims",
        p_2.a(p_2.b(TrimOptions.type))
      )
      .e(__trims).c()
  )

  private val __listingSearchMetadata: List<t_2> = listOf(
    n_2.a_2(
          "searchOptions",
        ListingSearchOptions.type
      )
      .e(__searchOptions).c()
  )

  /**
   * The path is listingSearchMetadata, then searchOptions, then trims. The filter argument comes
   * from a same-named variable.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "listingSearchMetadata",
        ListingSearchMetadata.type
      )
      .b(
        listOf(
          l_2.a_2("filter", v_2("filter")).a()
        )
      ).e(__listingSearchMetadata).c()
  )
}
