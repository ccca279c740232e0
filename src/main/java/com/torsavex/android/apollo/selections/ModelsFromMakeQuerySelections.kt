package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.Argument
import com.apollographql.apollo3.api.Field
import com.apollographql.apollo3.api.Selection
import com.apollographql.apollo3.api.Variable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchMetadata
import com.torsavex.android.apollo.type.ListingSearchOptions
import com.torsavex.android.apollo.type.ModelOptions
import com.torsavex.android.apollo.type.StringCountOption
import com.torsavex.android.apollo.type.StringValueOption

// AUTO-GENERATED FILE. DO NOT MODIFY.

object ModelsFromMakeQuerySelections {
  /**
   * Child selection lists are declared before the lists that embed them, because object properties
   * initialize top to bottom and an earlier reference would read null.
   */
  private val __make = listOf(
    Field.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __options = listOf(
    Field.Builder("name", GraphQLString.type.notNull()).build(),
    Field.Builder("value", GraphQLString.type.notNull()).build(),
    Field.Builder("count", GraphQLInt.type.notNull()).build()
  )

  /**
   * "make" must be present, while "options" may be a null list; no entry inside it can be null.
   */
  private val __models = listOf(
    Field.Builder("make", StringValueOption.type.notNull()).selections(__make).build(),
    Field.Builder("options", StringCountOption.type.notNull().list()).selections(__options).build()
  )

  private val __searchOptions = listOf(
    Field.Builder("models", ModelOptions.type.notNull().list()).selections(__models).build()
  )

  private val __listingSearchMetadata = listOf(
    Field.Builder("searchOptions", ListingSearchOptions.type).selections(__searchOptions).build()
  )

  /**
   * The "filter" argument is filled from the operation variable of the same name when the request
   * is sent.
   */
  val __root: List<Selection> = listOf(
    Field.Builder("listingSearchMetadata", ListingSearchMetadata.type)
    .arguments(listOf(
      Argument.Builder("filter", Variable("filter")).build()
        ))
    .selections(__listingSearchMetadata).build()
  )
}
