/*
 * Describes a query for the disclaimers object and its two text fields, privateListingDetails and
 * privateListingLookup. The object and each field are nullable, so any of them may come back null.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.torsavex.android.apollo.type.Disclaimers
import com.torsavex.android.apollo.type.GraphQLString

// AUTO-GENERATED FILE. DO NOT MODIFY.

object P2PDisclaimerQuerySelections {
  private val __disclaimers = listOf(
    CompiledField.Builder("privateListingDetails", GraphQLString.type).build(),
    CompiledField.Builder("privateListingLookup", GraphQLString.type).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("disclaimers", Disclaimers.type).selections(__disclaimers).build()
  )
}
