/*
 * Builds the selection tree for the suggestedSearch query from the bottom up: the make and model
 * leaf lists nest under the suggestedSearch field list, which hangs under __root. Each private
 * list must be declared before the list that references it. Object properties initialize in
 * declaration order, so a forward reference would see null.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.AdvertisingBase
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.SuggestedSearch
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Returns the suggested search information based on the passed in `platform`.
 */
public object SuggestedSearchQuerySelections {
  /**
   * Slug and name of the make, both nullable strings.
   */
  private val __make: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "slug",
        GraphQLString.type).build(),
        CompiledField.Builder(
          "name",
          GraphQLString.type
      ).build()
  )

  /**
   * The same two fields as __make, kept as a separate list for the model field.
   */
  private val __model: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "slug",
        GraphQLString.type).build(),
        CompiledField.Builder(
          "name",
          GraphQLString.type
      ).build()
  )

  /**
   * Every field here is nullable, including the nested make and model objects. Both are typed
   * AdvertisingBase and take their sub-fields from the lists above.
   */
  private val __suggestedSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "expiration",
        GraphQLString.type).build(),
        CompiledField.Builder(
          "impressionUrl",
          GraphQLString.type
      ).build(),
        CompiledField.Builder(
          "trackingUrl",
          GraphQLString.type
      ).build(),
        CompiledField.Builder(
          "make",
          AdvertisingBase.type
      ).selections(__make).build(),
        CompiledField.Builder(
          "model",
          AdvertisingBase.type
      ).selections(__model).build(),
        CompiledField.Builder(
          "stockType",
          GraphQLString.type
      ).build(),
        CompiledField.Builder(
          "year",
          GraphQLString.type
      ).build()
  )

  /**
   * The platform argument reads the operation variable of the same name; the suggestedSearch
   * result itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "suggestedSearch",
        SuggestedSearch.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder("platform", CompiledVariable("platform")).build()
        )
      ).selections(__suggestedSearch).build()
  )
}
