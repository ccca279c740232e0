/*
 * Declares the single response field of a mutation: saveListing, a nullable UUID scalar with no
 * sub-selections, whose listingId argument comes from the $listingId variable.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torsavex.android.apollo.type.UUID

object SaveListingMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveListing", 
      type = UUID.type
    ).arguments(listOf(
      CompiledArgument.Builder("listingId", CompiledVariable("listingId")).build()
    )).build()
  )
}
