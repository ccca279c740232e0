/*
 * Describes the listingSearchMetadata query as a nested tree: listingSearchMetadata, then
 * searchOptions, then a list of trims. Each trim selects a make name and a list of options with
 * name, value and count. The private lists are declared innermost first, because each one is read
 * by the next during object initialization. Only the filter variable is passed in.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchMetadata
import com.torsavex.android.apollo.type.ListingSearchOptions
import com.torsavex.android.apollo.type.StringCountOption
import com.torsavex.android.apollo.type.StringValueOption
import com.torsavex.android.apollo.type.TrimOptions
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Returns search options based on provided values.
 */
public object TrimsFromModelQuerySelections {
  /**
   * Only the make's name is selected, as a non-null string.
   */
  private val __make: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "name",
        GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Each option carries a non-null name, value and count; count is an Int and the other two are
   * strings.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "name",
        GraphQLString.type.notNull()
      ).build(),
        CompiledField.Builder(
          "value",
        GraphQLString.type.notNull()
      ).build(),
        CompiledField.Builder(
          "count",
        GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * make must be present. options is a list whose elements are non-null, but the list itself may
   * be null, because notNull wraps the item type before list is applied.
   */
  private val __trims: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "make",
        StringValueOption.type.notNull()
      ).selections(__make).build(),
        CompiledField.Builder(
          "options",
        StringCountOption.type.notNull().list()
      ).selections(__options).build()
  )

  /**
   * trims is a nullable list of non-null TrimOptions items.
   */
  private val __searchOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "trims",
        TrimOptions.type.notNull().list()
      )
      .selections(__trims).build()
  )

  /**
   * searchOptions itself is nullable, so a response may leave out the whole trims subtree.
   */
  private val __listingSearchMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "searchOptions",
        ListingSearchOptions.type
      )
      .selections(__searchOptions).build()
  )

  /**
   * The filter argument reads the operation variable named filter; listingSearchMetadata is
   * nullable at the root.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "listingSearchMetadata",
        ListingSearchMetadata.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder("filter", CompiledVariable("filter")).build()
        )
      ).selections(__listingSearchMetadata).build()
  )
}
