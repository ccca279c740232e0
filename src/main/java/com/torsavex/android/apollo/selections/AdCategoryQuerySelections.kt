/*
 * Describes, as Apollo compiled selections, the field tree of a query that looks up an ad category
 * by make and model. __root holds the single top-level field and nests __getAdCategory as its
 * child selection. __getAdCategory must stay declared above __root because object properties
 * initialize in declaration order.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torsavex.android.apollo.type.AdCategory
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.UUID

object AdCategoryQuerySelections {
  /**
   * Both child fields are wrapped in CompiledNotNullType, so a returned category must carry an id
   * and a name.
   */
  private val __getAdCategory: List<CompiledSelection> = listOf(CompiledField.Builder(name="id", type=CompiledNotNullType(ofType=UUID.type)).build(),
      CompiledField.Builder(name="name", type=CompiledNotNullType(ofType=GraphQLString.type)).build())

  /**
   * The server field getAdCategory is read under the alias adCategory, so parsed responses are
   * keyed by the alias. Its make and model arguments are bound to operation variables of the same
   * names.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="getAdCategory", type=AdCategory.type)
      .alias("adCategory")
      .arguments(listOf(CompiledArgument.Builder(name="make", value=CompiledVariable("make")).build(),
          CompiledArgument.Builder(name="model", value=CompiledVariable("model")).build()))
      .selections(__getAdCategory)
      .build())
}
