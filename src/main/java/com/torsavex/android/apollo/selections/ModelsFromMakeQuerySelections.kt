/*
 * Describes, for Apollo's runtime, the fields that a query reads from listingSearchMetadata,
 * filtered by a filter variable, down through searchOptions and models to each model's make and
 * options. Each private list is the child selection set of one field and is passed to its parent
 * through selections(). Kotlin object properties initialize in source order, so each list is
 * declared above the parent that uses it and only __root is public.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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
  private val __make = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __options = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build()
  )

  /**
   * Each model has a required make object, and a nullable list of non-null options whose name,
   * value and count are all required.
   */
  private val __models = listOf(
    CompiledField.Builder("make", StringValueOption.type.notNull()).selections(__make).build(),
    CompiledField.Builder("options", StringCountOption.type.notNull().list()).selections(__options).build()
  )

  private val __searchOptions = listOf(
    CompiledField.Builder("models", ModelOptions.type.notNull().list()).selections(__models).build()
  )

  private val __listingSearchMetadata = listOf(
    CompiledField.Builder("searchOptions", ListingSearchOptions.type).selections(__searchOptions).build()
  )

  /**
   * The filter argument is bound by name to the operation's filter variable, so its value is taken
   * from the variables at execution time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("listingSearchMetadata", ListingSearchMetadata.type)
    .arguments(listOf(
      CompiledArgument.Builder("filter", CompiledVariable("filter")).build()
        ))
    .selections(__listingSearchMetadata).build()
  )
}
