/*
 * Declares the single selection of the delete identified user mutation: a nullable String field
 * with no arguments and no nested selections.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object DeleteIdentifiedUserMutationSelections {
  val deleteIdentifiedUserSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteIdentifiedUser",
      type = StringType.stringType
    ).build()
  )
}
