/*
 * Declares one mutation field, saveSearch, returning a nullable UUID. Its argument is named
 * filters but reads the operation variable $filter, so the two names must be kept in step
 * separately.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torsavex.android.apollo.type.UUID

object SaveSearchMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveSearch", 
      type = UUID.type
    ).arguments(listOf(
      CompiledArgument.Builder("filters", CompiledVariable("filter")).build()
    )).build()
  )
}
