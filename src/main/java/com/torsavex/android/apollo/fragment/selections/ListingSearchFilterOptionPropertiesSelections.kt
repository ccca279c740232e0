/*
 * Lists the fields this fragment selects, with their GraphQL scalar types. The names and their
 * order match RESPONSE_NAMES in the response adapter. selected is the only Boolean, and the other
 * four, count included, are strings.
 */
package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection


object ListingSearchFilterOptionPropertiesSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("count", GraphQLString.type).build(),
    CompiledField.Builder("hexCode", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("selected", GraphQLBoolean.type).build(),
    CompiledField.Builder("value", GraphQLString.type).build()
  )
}
